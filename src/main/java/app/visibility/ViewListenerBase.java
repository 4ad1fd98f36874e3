package app.visibility;

import android.view.View;

/** Base of the {@link ViewListener}s that follow a state stream while they are attached. */
public abstract class ViewListenerBase implements ViewListener {

  /** Whether a subscription of this listener is running. */
  protected abstract boolean isAttached();

  /** Whether the view is attached to a window. */
  protected static boolean isViewAttached(View view) {
    return view.isAttachedToWindow();
  }
}
