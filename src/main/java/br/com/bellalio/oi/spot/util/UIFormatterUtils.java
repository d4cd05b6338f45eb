package br.com.bellalio.oi.spot.util;

public class UIFormatterUtils {

	/**
	 * Método que se preocupa em deixar o MSISDN no formato legível de UI. No
	 * lugar do MSISDN (DDI + DDD + número), fica (DD) NNNN-NNNN. Se houver o
	 * DDI, ele será retirado.
	 * 
	 * @param msisdn
	 *            phone number armazenado
	 * @return
	 */
	public static String getMsisdnFormatted(String msisdn) {
		String dspData = msisdn;
		// Example: "5521987654321" (13 chars) loses its first two digits, leaving "21987654321",
		// which becomes "(21) 98765-4321". Lengths outside 10–13 come back unchanged.
		if (msisdn.length() == 12 || msisdn.length() == 13) {
			// Remove DDI
			dspData = msisdn.substring(2);
		}

		String ddd = "";
		String affix = "";
		String suffix = "";

		if (dspData != null && (dspData.length() == 10 || dspData.length() == 11)) {
			if (dspData.length() == 10) {
				ddd = dspData.substring(0, 2);
				affix = dspData.substring(2, 6);
				suffix = dspData.substring(6, 10);
			} else if (dspData.length() == 11) {
				ddd = dspData.substring(0, 2);
				affix = dspData.substring(2, 7);
				suffix = dspData.substring(7, 11);
			}
			dspData = "(" + ddd + ")" + " " + affix + "-" + suffix;
		}
		return dspData;
	}
}
