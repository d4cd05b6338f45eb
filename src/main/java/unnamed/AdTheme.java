/*
 * Wraps one AdStyle created with its defaults.
 */
package unnamed;

/**
 * The look of the ad items.
 */
public final class AdTheme {

	final AdStyle style = new AdStyle();
}
