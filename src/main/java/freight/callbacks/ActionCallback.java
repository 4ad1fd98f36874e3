/*
 * Single callback with no arguments and no result, invoked through run().
 */
package freight.callbacks;

public interface ActionCallback {

  void run();
}
