package unnamed;

/**
 * Holds an integer code, a creation time and a label that stays null until setLabel is called.
 */
public final class Session {

    /**
     * The String identification label for the session.
     */
    private String label;
    
    /**
     * The time at which the session was created.
     */
    private long createdAt;
    
    /**
     * The integer value code for the session.
     */
    private int code;

    /**
     * Instantiates a new session object.
     *
     * @param value
     *            the integer value code to be assigned to the Session
     */
    Session(final int value) {
        this.code = value;
        // Wall-clock milliseconds at construction, so the value follows any system clock change.
        this.createdAt = System.currentTimeMillis();
    }

    /**
     * Sets the String label for the session.
     *
     * @param labelString
     *            the label string
     */
    public final void setLabel(final String labelString) {
        this.label = labelString;
    }
    
}
