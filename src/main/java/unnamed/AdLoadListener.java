/*
 * Callback pair: one call reports a completed load with its server response, the other reports the
 * exception that ended loading.
 */
package unnamed;

public interface AdLoadListener {

	public abstract void adLoadingCompleted(final ServerResponse response);

	public abstract void adLoadingFailed(final Exception e);
}
