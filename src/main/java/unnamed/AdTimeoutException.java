/*
 * Checked AdException subtype with an optional message and no added state.
 */
package unnamed;

public class AdTimeoutException extends AdException {

    public AdTimeoutException() {
    }

    public AdTimeoutException(String message) {
        super(message);
    }

}
