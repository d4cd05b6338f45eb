/*
 * Formats epoch milliseconds as yyyy-MM-dd, a literal T, kk:mm:ss and the zone name, with no
 * separator before the zone.
 */
package unnamed;

import android.text.format.DateFormat;

public class TimestampFormatter {

	public static String formatTimestamp(Long timestamp) {
		return DateFormat.format("yyyy-MM-dd", timestamp) + "T"
				+ DateFormat.format("kk:mm:ss", timestamp)
				+ DateFormat.format("z", timestamp);
	}
}
