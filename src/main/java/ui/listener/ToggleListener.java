/*
 * Receives the new boolean state after a toggle through onToggled.
 */
package ui.listener;

public interface ToggleListener {
  void onToggled(boolean state);
}
