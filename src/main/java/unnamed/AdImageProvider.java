package unnamed;

/**
 * Supplies stored images by key.
 */
public interface AdImageProvider {

	/** The image stored under the key, or null. */
	CacheRecord loadImage(String key);
}
