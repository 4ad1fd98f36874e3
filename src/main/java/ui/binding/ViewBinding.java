/*
 * A Binding whose item is itself a consumer: build maps the item and feeds the result back into it
 * before pairing.
 */
package ui.binding;

import core.consumer.Consumer2;
import core.function.Function2;
import core.model.Pair2;

class ViewBinding<T extends Consumer2<E>, E> extends Binding<T, E>{
  public ViewBinding(T item, final Function2<T, E> function) {
    super(item, function);
  }

  public Pair2<T, E> build(){
    if(this.getItem() == null){
      return null;
    }

    final E item = this.getFunction().apply(this.getItem());
    // The view receives the mapped value even when it is null; in that case only the returned pair
    // is skipped.
    this.getItem().accept4(item);

    return item == null ? null : new Pair2<T, E>(this.getItem(), item);
  }
}
