package app.nav.overrides;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxrelay2.Relay;

public abstract class PropertyMerger<T extends PanelState> {

  private List<T> items = new ArrayList<>();
  private Relay<OverrideAction> subject;
  private Boolean notifyOnChange = false;

  private PanelView listener;

  public void setListener(PanelView listener) {
    // onEmpty runs while the old listener is still set, so subclasses can reach the view being
    // removed.
    if (listener == null && this.listener != null) {
      onEmpty();
    }

    this.listener = listener;

    dispatch();
  }

  /**
   * Replaces the layers, in precedence order, and dispatches the merged result at once.
   */
  public void setItems(List<T> items) {
    this.items = items;

    dispatch();
  }

  protected PanelView getListener() {
    return listener;
  }

  private void dispatch() {
    // With no items, onEmpty runs and nothing is applied.
    if (items.size() == 0) {
      onEmpty();
      return;
    }

    // Folds the items in order; values of earlier items take precedence.
    T merged = items.get(0);
    for (int i = 1; i < items.size(); i++) {
      merged = combine(merged, items.get(i));
    }

    onPublish(merged);
    // Unboxed here, so notifyOnChange must be non-null.
    if (notifyOnChange) {
      subject.accept(new OverrideAction.AddOverrideAction(merged));
    }
  }

  protected static <R> R firstNonNull(R preferred, R fallback) {
    return preferred == null ? fallback : preferred;
  }

  protected abstract T combine(T first, T second);

  protected void onEmpty() {
  }

  protected abstract void onPublish(T state);
}
