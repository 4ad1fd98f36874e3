/*
 * Two-method contract for an object that can be started and stopped.
 */
package app.feature;

public interface Listener {
  void start();

  void stop();
}
