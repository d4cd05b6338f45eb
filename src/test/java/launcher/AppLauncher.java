/*
 * Opens one activity and records what it shows. The intent comes either from the manifest's
 * launcher entry or from the activity and extras system properties. The activity is built, and its
 * main looper runs for three seconds so that work posted after setup can land. The window is then
 * drawn into a bitmap, with the latest showing dialog drawn centered over a dimmed copy, and saved
 * as a PNG under target, and every visible non-empty text is printed.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import carrier.CarrierBackend;

/**
 * The start command (mvn test -Pstart): starts the stand-in backend, then the launcher activity
 * of the manifest (or -Dactivity=ClassName, with -Dextras=KEY=value,KEY=value) as Robolectric
 * hosts it, saves the screen with its dialog as target/screen-Name.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		CarrierBackend.start();
		String name = System.getProperty("activity", "");
		Intent intent;
		if (name.isEmpty()) {
			intent = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		} else {
			// A name with no dot is taken as a simple name in br.com.bellalio.oi.spot.activity, so
			// "Main" becomes br.com.bellalio.oi.spot.activity.Main, while a full name is used as
			// given.
			intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
					name.contains(".") ? name : "br.com.bellalio.oi.spot.activity." + name);
		}
		// Only the first '=' splits an entry, so "KEY=a=b" puts "a=b" under KEY. Entries without
		// '=' are skipped, including the single empty string an unset property gives, and values
		// are always put as strings.
		for (String extra : System.getProperty("extras", "").split(",")) {
			if (extra.contains("=")) {
				intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
			}
		}
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// For three seconds of wall time the looper's clock moves 20 ms and the thread also sleeps
		// 20 ms, so results from background threads have time to be posted and then run.
		long end = System.currentTimeMillis() + 3000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}

		View screen = activity.getWindow().getDecorView();
		// Bitmap.createBitmap rejects a zero size, so a window that was never measured still gets
		// a 1x1 bitmap.
		int width = Math.max(screen.getWidth(), 1);
		int height = Math.max(screen.getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		System.out.println("Screen " + type.getName() + ":");
		printTexts(screen);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View window = dialog.getWindow().getDecorView();
			// Black at alpha 128 dims the screen by half under the dialog. The translate centers
			// the dialog, so a 300 px wide dialog on a 480 px screen starts at 90 px, and save and
			// restore keep that shift off any later drawing.
			canvas.drawColor(Color.argb(128, 0, 0, 0));
			canvas.save();
			canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
			window.draw(canvas);
			canvas.restore();
			System.out.println("Dialog:");
			printTexts(window);
		}
		File file = new File("target", "screen-" + type.getSimpleName() + ".png");
		// The target folder is created if absent before the stream opens.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file.getAbsolutePath());
	}

	/**
	 * Prints depth first in child order. A view that is not VISIBLE hides its whole subtree, and
	 * an empty text prints nothing.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
