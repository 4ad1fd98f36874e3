/*
 * Holds one enabled flag, fixed at construction by package-private code.
 */
package app.grpc.tracing;

public class ToggleHolder {

  private boolean enabled;

  ToggleHolder(boolean enabled) {
    this.enabled = enabled;
  }
}
