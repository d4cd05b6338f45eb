/*
 * TextView with the fixed text "Ofertas". setPadding takes pixels, so the 10 on each side does not
 * scale with screen density.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.flurry.android.CatalogActivity;

/**
 * The catalog's footer bar.
 */
public final class AdFooter extends TextView {

	public AdFooter(CatalogActivity activity, Context context) {
		super(context);
		setText("Ofertas");
		setPadding(10, 10, 10, 10);
	}
}
