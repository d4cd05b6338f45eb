/*
 * Builds, shows and returns an alert dialog with a title, a message and one positive button tied
 * to the listener; the returned dialog is already visible.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtils {

	public static AlertDialog showAlertDialog(Activity activity, String title,
			String message, String okLabel, boolean cancelable,
			DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(okLabel, listener);
		builder.setCancelable(cancelable);
		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}
}
