/*
 * A Lifecycle whose callbacks do nothing, for callers that need one.
 */
package app.lifecycle;

public final class NoOpLifecycle implements Lifecycle {
    @Override public void onStart() {}
    @Override public void onStop() {}
    @Override public void onDestroy() {}
}
