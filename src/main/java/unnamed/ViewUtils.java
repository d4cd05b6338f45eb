/*
 * Converts dp to pixels and forces a view to an exact pixel size through its layout params, its
 * minimum size and, for images, its maximum size.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Size helpers for views built in code.
 */
public final class ViewUtils {

	public static int dpToPx(Context context, int dp) {
		// Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp at density 1.33
		// gives 3.99, so 4.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Sets the view's size in pixels: its layout width and height, and its own minimum and maximum
	 * size, which still hold when a parent's addView gives it other layout params.
	 */
	public static void setViewSize(Context context, View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(width, height);
		}
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
		view.setMinimumWidth(width);
		view.setMinimumHeight(height);
		if (view instanceof ImageView) {
			// An ImageView keeps to its maximum size only while it adjusts its bounds, and grows to
			// its minimum size only while it does not.
			ImageView image = (ImageView) view;
			image.setMaxWidth(width);
			image.setMaxHeight(height);
			Drawable drawable = image.getDrawable();
			// For a 100x100 target, a 200x100 drawable turns bounds adjustment on so the maximum
			// caps it, while a 50x50 one leaves it off so the minimum grows it.
			image.setAdjustViewBounds(drawable != null
					&& (drawable.getIntrinsicWidth() > width || drawable.getIntrinsicHeight() > height));
		}
	}
}
