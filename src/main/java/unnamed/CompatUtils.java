package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

public class CompatUtils {

	/**
	 * Oculta a barra de título na tela ativa. Se versão do Android 4 ou
	 * superior.
	 * 
	 */
	public static void hideTitleBar(Activity activity) {
		// requestWindowFeature only takes effect before setContentView, so call this early in
		// onCreate.
		if (isIceCreamSandwichOrLater()) {
			activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
	}

	/**
	 * @return verdadeiro se a versão do Android é Ice cream Sandwich ou superior
	 */
	public static boolean isIceCreamSandwichOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}

	/**
	 * Android 2.1 ao 2.3.7
	 * @return verdadeiro se a versão está entre Eclair x GingerBread
	 */
	public static boolean isEclairToGingerbread() {
		// True for SDK 7 up to and including 10.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;		
	}
}
