/*
 * Keeps view bindings in registration order and turns them into Pair2 values. findPair builds the
 * first binding whose view equals the argument, which also pushes the mapped value into that view.
 * getPairs only maps every binding and does not touch the views.
 */
package ui.binding;

import android.view.View;

import core.consumer.Consumer2;
import core.function.Function2;
import core.model.Pair2;

import java.util.ArrayList;
import java.util.List;

public class BindingRegistry {
  private final List<ViewBinding> bindings = new ArrayList<>();

  public <T> Pair2 findPair(T type) {
    for (ViewBinding binding : bindings) {
      // Matching uses equals, so the first registered of duplicate views wins. A match whose
      // mapped value is null still returns null, the same as no match.
      if (binding.getItem().equals(type)) {
        return binding.build();
      }
    }

    return null;
  }

  public List<Pair2> getPairs() {
    final List<Pair2> result = new ArrayList<>();

    for (Binding binding : bindings) {
      Pair2 pair = binding.apply();
      if (pair != null) {
        result.add(pair);
      }
    }

    return result;
  }

  public <T extends View & Consumer2<E>, E> BindingRegistry register(final T view, final Function2<T, E> mapper) {
    this.bindings.add(new ViewBinding<>(view, mapper));
    // Returns this so that registrations can be chained.
    return this;
  }
}
