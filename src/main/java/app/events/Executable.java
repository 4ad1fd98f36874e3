/*
 * A single action with no arguments, no result and no declared exception.
 */
package app.events;

public interface Executable {
  void execute();
}
