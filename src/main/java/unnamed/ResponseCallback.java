/*
 * Receives either a request's response body or the exception that ended it.
 */
package unnamed;

public interface ResponseCallback {

    void onError(final Exception exception);

    void onResponse(final String response);

}
