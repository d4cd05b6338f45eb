/*
 * Checked AdException subtype with an optional message and no added state.
 */
package unnamed;

public class AdNetworkException extends AdException {

    public AdNetworkException() {
    }

    public AdNetworkException(String message) {
        super(message);
    }

}
