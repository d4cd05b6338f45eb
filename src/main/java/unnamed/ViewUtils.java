package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size helpers for views built in code.
 */
public final class ViewUtils {

	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/** Sets the view's layout width and height in pixels. */
	public static void setViewSize(Context context, View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(width, height);
		}
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}
}
