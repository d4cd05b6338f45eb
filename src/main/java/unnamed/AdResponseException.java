/*
 * Checked AdException subtype with an optional message and no added state.
 */
package unnamed;

public class AdResponseException extends AdException {

    public AdResponseException() {
    }

    public AdResponseException(String message) {
        super(message);
    }

}
