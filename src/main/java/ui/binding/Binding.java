/*
 * Pairs an item with a mapping function; apply runs the function and returns the item with its
 * non-null result as a Pair2.
 */
package ui.binding;

import core.function.Function2;
import core.model.Pair2;

class Binding<T, E> {

  /**
   * The item is stored in the field named function, and the mapping in mapper.
   */
  public Binding(T item, final Function2<T, E> function) {
    this.function = item;
    this.mapper = function;
  }

  private final T function;

  public T getItem() {
    return function;
  }

  public Function2<T, E> getFunction() {
    return mapper;
  }

  private final Function2<T, E> mapper;

  public Pair2<T, E> apply() {
    E item = this.getFunction().apply(this.getItem());
    // A null mapped value gives null instead of a pair, and the function runs again on each call.
    return item == null ? null : new Pair2<T, E>(this.getItem(), item);

  }
}
