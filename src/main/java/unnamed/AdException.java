/*
 * Checked base exception that the other Ad exception types extend, with an optional message.
 */
package unnamed;

public class AdException extends Exception {

    public AdException() {
    }

    public AdException(String message) {
        super(message);
    }

}
