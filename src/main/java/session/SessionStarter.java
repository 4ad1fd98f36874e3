package session;

/**
 * Starts the app session once the root screen is active.
 */
public interface SessionStarter {

    void start();
}
