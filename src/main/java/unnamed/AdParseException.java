/*
 * Checked AdException subtype with an optional message and no added state.
 */
package unnamed;

public class AdParseException extends AdException {

    public AdParseException() {
    }

    public AdParseException(String message) {
        super(message);
    }

}
