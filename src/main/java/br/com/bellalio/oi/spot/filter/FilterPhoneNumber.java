package br.com.bellalio.oi.spot.filter;

import android.text.InputFilter;
import android.text.Spanned;

// Filtro vinculado a um EditText, com as máscaras aplicadas ao número de telefone.

public class FilterPhoneNumber implements InputFilter {
	
	protected String TAG = "";

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		String result = null;
		
		// Input of length 9 or 10 skips the numeric check, so a whole number can be pasted in one
		// go.
		if (!"".equals(source)) {

			// Se a source (novo dígito teclado) não puder ser convertido a
			// número, retornar vazio.
			try {
				if (source ==null || (source.length() != 9 && source.length() != 10)) {
					Long.parseLong(source.toString());
				}
			} catch (NumberFormatException nfe) {
				// Não é número.
				return "";
			}
		}

		// Example: typing "4" after "123" (dstart 3) yields "1234-". Typing "5" at position 4 of
		// "1234" yields "1234-5".
		if (dest.length() > 9) { // Caso tente passar de 10 dígitos, finaliza
									// a filtragem por completo
			return "";
		} else if (start == 0 && end == 1 && dstart == 3 && dend == 3) {
			result = source + "-";
		} else if (start == 0 && end == 1 && dstart == 4 && dend == 4) {
			result = "-" + source;
		}

		// Returning null keeps the typed text unchanged.
		return result;
	}
}
