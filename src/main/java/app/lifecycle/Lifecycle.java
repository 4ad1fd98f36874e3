/*
 * Start, stop and destroy callbacks for a component's lifecycle.
 */
package app.lifecycle;

public interface Lifecycle {
  void onStart();
  void onStop();
  void onDestroy();
}
