/*
 * Puts a bitmap on the loader's image view and sizes that view to the bitmap scaled by screen
 * density, centred in its RelativeLayout parent with an equal, density-scaled margin on every
 * side.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.smartadserver.android.library.ui.SASRotatingImageLoader;

public class LoaderImageUpdater implements Runnable {

	final SASRotatingImageLoader loader;
	final Bitmap bitmap;

	public LoaderImageUpdater(SASRotatingImageLoader loader, Bitmap bitmap) {
		this.loader = loader;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		SASRotatingImageLoader.a_2(this.loader).setImageBitmap(bitmap);

		// the image is scaled relative to a 1.5 density
		float fFactor = loader.getResources().getDisplayMetrics().density / 1.5f;

		// Example: at density 3.0 fFactor is 2.0, so a 40x40 bitmap becomes an 80x80 view. At
		// density 1.5 the factor is 1.0 and the bitmap keeps its pixel size.
		int iWidth = Math.round(bitmap.getWidth() * fFactor);
		int iHeight = Math.round(bitmap.getHeight() * fFactor);

		// set image layout
		RelativeLayout.LayoutParams loaderViewParams = new RelativeLayout.LayoutParams(iWidth, iHeight);
		// The margin is 7 px at density 1.5. At density 3.0 it is round(14.0) = 14 px.
		int iMargin = Math.round(fFactor * 7.0f);
		loaderViewParams.setMargins(iMargin, iMargin, iMargin, iMargin);
		loaderViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		SASRotatingImageLoader.a_2(loader).setLayoutParams(loaderViewParams);

	}

}
