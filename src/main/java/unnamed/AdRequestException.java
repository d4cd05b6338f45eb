package unnamed;

/**
 * AdException subtype for request failures; catching AdException also covers it.
 */
public class AdRequestException extends AdException {

    public AdRequestException() {
    }

    public AdRequestException(String message) {
        super(message);
    }

}
