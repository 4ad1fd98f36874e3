/*
 * Singleton holder that exposes a static ExperimentSwitchListener field through an instance
 * getter. The field is volatile, so a write on one thread is visible to later reads on other
 * threads.
 */
package app.feedback.singleton;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();
    private static volatile ExperimentSwitchListener cachedInstance;

    private SharedInstance() {
    }

    public final ExperimentSwitchListener getCachedInstance() {
        return cachedInstance;
    }
}
