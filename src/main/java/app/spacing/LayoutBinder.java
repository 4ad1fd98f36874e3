package app.spacing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import ui.grid.GridAdapter;

/**
 * Layout binder that creates a view for the given {@link #getLayoutId() layout id}.
 */
public interface LayoutBinder extends GridAdapter.GridItem<View> {
  /**
   * Layout resource that the default createView inflates. Return a fixed id, so each binder always
   * yields the same layout.
   */
  int getLayoutId();

  @Override
  default View createView(ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the returned view is
    // unattached.
    return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
  }

  @Override
  default void bindView(View view, ViewHolderScope scope) {
    // Nothing to bind.
  }
}
