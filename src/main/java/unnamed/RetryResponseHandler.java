/*
 * Each tracking GET gets its own handler. The manager's retryCounts map, keyed by the GET object,
 * is the shared state: onError counts it down, and both callbacks clear it.
 */
package unnamed;

import org.apache.http.client.methods.HttpGet;

/**
 * Outcome of one tracking call of an AdRequestManager: a failed impression call goes back to the
 * queue for the retry timer while its count lasts, and is dropped on its last failure.
 */
class RetryResponseHandler implements ResponseCallback {

    final AdRequestManager manager;
    final HttpGet get;
    final boolean isTrackImpression;

    RetryResponseHandler(AdRequestManager manager, HttpGet get, boolean isTrackImpression) {
        this.manager = manager;
        this.get = get;
        this.isTrackImpression = isTrackImpression;
    }

    @Override
    public void onError(Exception exception) {
        AdUtils.log("SASHttpRequestManager", "call failed: " + get.getURI() + " " + exception.getMessage());
        if (isTrackImpression) {
            // The count must already be in retryCounts, or unboxing null throws; with a count of
            // 3, the first two failures requeue the call with 2 and then 1 left, and the third
            // removes it.
            int left = manager.retryCounts.get(get) - 1;
            if (left > 0) {
                manager.retryCounts.put(get, left);
                manager.addPendingRequest(get);
                manager.scheduleRetryTimer();
            } else {
                manager.retryCounts.remove(get);
            }
        }
    }

    @Override
    public void onResponse(String response) {
        // Any success clears the count, impression or not.
        manager.retryCounts.remove(get);
    }

}
