/*
 * An event's type byte paired with its time, kept by AdUnit.
 */
package unnamed;

/**
 * An ad event: its type code (3 = shown) and when it happened.
 */
public final class AdEvent {

	final byte type;
	final long time;

	public AdEvent(byte type, long time) {
		this.type = type;
		this.time = time;
	}
}
