package session;

/**
 * The tasks that run when the root screen becomes active: first initialized, then started.
 */
public interface StartupTasks {

    void initialize();

    void start();
}
