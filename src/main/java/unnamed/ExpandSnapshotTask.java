package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * Draws the expand parent view into a bitmap with the ad view and loader hidden, so the snapshot
 * shows only what lies behind the ad.
 */
public class ExpandSnapshotTask implements Runnable {

	final SASAdView adView;
	private Bitmap snapshot;

	private ExpandSnapshotTask(SASAdView adView) {
		this.adView = adView;
	}

	public ExpandSnapshotTask(SASAdView adView, AdViewAccessor accessor) {
		this(adView);
	}

	public static Bitmap getSnapshot(ExpandSnapshotTask task) {
		return task.snapshot;
	}

	@Override
	public void run() {

		try {
			// get expand parent view
			View expandParent = adView.getExpandParentView();

			// get padding to leave out of the snapshot
			int arr[] = adView.getNeededPadding();
			// arr[1] and arr[3] are both removed from the height, e.g. 20 + 40 = 60 fewer rows.
			int screenShift = arr[1] + arr[3];

			// create a temporary bitmap, substract the margins
			Bitmap bmp = Bitmap.createBitmap(expandParent.getMeasuredWidth() - arr[2], expandParent.getMeasuredHeight()
					- screenShift, android.graphics.Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bmp);
			// Shifts drawing up by arr[1] so the first arr[1] rows fall outside the bitmap.
			canvas.translate(0, -arr[1]);

			// save visibilities, then hide ad view and loading view while drawing
			int previousAdVisibility = adView.getVisibility();
			View loadingView = adView.getLoaderView();
			// Used only when there is no loader view, so it is never applied.
			int previousLoadingVisibility = View.VISIBLE;
			adView.setVisibility(View.INVISIBLE);
			if (loadingView != null) {
				previousLoadingVisibility = loadingView.getVisibility();
				loadingView.setVisibility(View.INVISIBLE);
			}

			// make expandParent draw onto canvas
			expandParent.draw(canvas);

			// restore visibilities
			adView.setVisibility(previousAdVisibility);
			if (loadingView != null) {
				loadingView.setVisibility(previousLoadingVisibility);
			}
			// Assigned only after drawing succeeds; if a step throws, getSnapshot keeps returning
			// the previous value, initially null.
			snapshot = bmp;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
