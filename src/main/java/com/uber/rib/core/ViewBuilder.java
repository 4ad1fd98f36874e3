package com.uber.rib.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds a screen that has a view.
 *
 * @param <V> the view type.
 * @param <R> the router type.
 * @param <D> the dependencies type.
 */
public abstract class ViewBuilder<V extends View, R extends Router<?>, D> extends Builder<R, D> {

  protected ViewBuilder(D dependency) {
    super(dependency);
  }

  /** Creates the view of the screen inside the given parent. */
  public V createView(ViewGroup parentViewGroup) {
    return inflateView(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup);
  }

  /** Inflates the view of the screen. */
  protected abstract V inflateView(LayoutInflater inflater, ViewGroup parentViewGroup);
}
