/*
 * Checked AdException subtype with an optional message and no added state.
 */
package unnamed;

public class AdConfigException extends AdException {

    public AdConfigException() {
    }

    public AdConfigException(String message) {
        super(message);
    }

}
