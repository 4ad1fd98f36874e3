/*
 * Two hooks, onStart and onStop, called for lifecycle start and stop events.
 */
package app.lifecycle.callbacks;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
