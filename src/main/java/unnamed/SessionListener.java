/*
 * Callbacks that receive a Session when it starts and when it ends.
 */
package unnamed;

public interface SessionListener {

    public void onSessionStarted(Session sessionObject);

    public void onSessionEnded(Session sessionObject);
}
