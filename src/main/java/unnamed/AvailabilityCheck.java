/*
 * Single predicate that takes an Android Context and answers whether something is available.
 */
package unnamed;

import android.content.Context;

public interface AvailabilityCheck {
	boolean isAvailable(Context context);
}
