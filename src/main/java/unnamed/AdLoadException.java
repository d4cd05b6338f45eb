/*
 * Checked AdException subtype with an optional message and no added state.
 */
package unnamed;

public class AdLoadException extends AdException {

    public AdLoadException() {
    }

    public AdLoadException(String message) {
        super(message);
    }

}
