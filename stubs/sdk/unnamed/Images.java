// Stand-in for the ad SDK's bundled player icons (unnamed.Images): plain solid shapes drawn in code.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class Images {

	private static final int SIZE = 32;

	/** Two bars. */
	public static final Bitmap pausedStateIcon = draw(Color.WHITE, 0);
	/** A triangle. */
	public static final Bitmap playingStateIcon = draw(Color.WHITE, 1);
	/** A square. */
	public static final Bitmap completedStateIcon = draw(Color.WHITE, 2);
	/** A circle. */
	public static final Bitmap replay = draw(Color.WHITE, 3);
	/** A green square. */
	public static final Bitmap volumeOn = draw(Color.GREEN, 2);
	/** A grey square. */
	public static final Bitmap volumeOff = draw(Color.GRAY, 2);

	private Images() {
	}

	private static Bitmap draw(int color, int shape) {
		Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		switch (shape) {
			case 0:
				canvas.drawRect(8, 6, 14, 26, paint);
				canvas.drawRect(18, 6, 24, 26, paint);
				break;
			case 1:
				Path path = new Path();
				path.moveTo(8, 6);
				path.lineTo(26, 16);
				path.lineTo(8, 26);
				path.close();
				canvas.drawPath(path, paint);
				break;
			case 2:
				canvas.drawRect(8, 8, 24, 24, paint);
				break;
			default:
				canvas.drawCircle(16, 16, 10, paint);
				break;
		}
		return bitmap;
	}
}
