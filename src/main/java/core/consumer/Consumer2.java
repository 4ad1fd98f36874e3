/*
 * Callback that receives one item through accept4 and returns nothing.
 */
package core.consumer;

public interface Consumer2<E> {
  void accept4(E item);
}
