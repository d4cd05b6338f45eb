/*
 * ResponseCallback that only writes to the local log. On a response it logs the stored message
 * under the tag, and on failure it logs the exception's message. The response body is ignored.
 */
package unnamed;

final class RemoteErrorLogger implements ResponseCallback {

    final String tag;
    final String message;

    RemoteErrorLogger(final String tag, final String errorString) {
        this.tag = tag;
        this.message = errorString;
    }

    @Override
    public void onError(Exception e) {
        AdUtils.log(tag, "logRemoteError failed: " + e.getMessage());
    }

    @Override
    public void onResponse(final String response) {
        AdUtils.log(tag, "logRemoteError called: " + this.message);
    }

}
