/*
 * Adds three callbacks to AdEventListener, one for each failure class; each receives the response
 * untyped, as an Object.
 */
package unnamed;

/**
 * An AdEventListener that HttpTask tells apart by status: 3xx, 4xx, and every other failure.
 */
public interface HttpErrorListener extends AdEventListener {

	void onRedirect(Object response);

	void onClientError(Object response);

	void onServerError(Object response);
}
