package unnamed;

/**
 * Base of the records read from the ad SDK's streams (AdRecord, CacheRecord).
 */
public abstract class AdBase {
}
