/*
 * Reports whether a parsed MessageBean carries a complete error: message type, error, error type
 * and description must all be non-null.
 */
package br.com.bellalio.oi.spot.util;

import br.com.bellalio.oi.spot.model.message.MessageBean;

public class Validate {

	public static boolean messageError(MessageBean messageBean) {
		return messageBean != null && messageBean.type != null && messageBean.error != null
				&& messageBean.error.type != null && messageBean.error.description != null;
	}
}
