package unnamed;

/**
 * Marks the callers that may reach into an ad view; AdSlot and ExpandSnapshotTask take one.
 */
public interface AdViewAccessor {
}
