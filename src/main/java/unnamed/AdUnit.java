/*
 * Pairs an AdRecord with the list that sendEvent appends to, in call order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad with the events sent for it.
 */
public final class AdUnit {

	final AdRecord record;
	final List<AdEvent> events = new ArrayList<AdEvent>();

	AdUnit(AdRecord record) {
		this.record = record;
	}

	void sendEvent(AdEvent event) {
		events.add(event);
	}
}
