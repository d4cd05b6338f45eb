/*
 * Polls the condition on the calling thread, idling the main looper and sleeping 10 ms between
 * checks, with a 15 s limit.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Requests run on AsyncTask threads and answer on the main looper: run the looper until the
 * condition holds.
 */
public final class Async {

	private Async() {
	}

	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met within 15 s");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// On interrupt the flag is restored and the method returns without checking again,
				// so the caller's own asserts decide the result.
				Thread.currentThread().interrupt();
				return;
			}
		}
		// One more idle runs anything that was posted at the moment the condition became true.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
