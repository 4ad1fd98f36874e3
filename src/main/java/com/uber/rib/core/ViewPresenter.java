package com.uber.rib.core;

import android.view.View;

/**
 * A presenter that owns a view.
 *
 * @param <V> the view type.
 */
public abstract class ViewPresenter<V extends View> extends Presenter {

  private final V view;

  public ViewPresenter(V view) {
    this.view = view;
  }

  public V getView() {
    return view;
  }
}
