package backpress;

/**
 * A router that takes part in the onboarding's back handling: whether it may be detached on back,
 * and whether it still shows screens of its own.
 */
public interface BackPressHandler {

    boolean isDetachable();

    boolean hasScreens();
}
