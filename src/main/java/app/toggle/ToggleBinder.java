package app.toggle;

import android.view.View;

import ui.grid.ViewHolderScope;

import kotlin.Unit;

import viewanalytics.AnalyticsAware;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;

import ui.grid.GridAdapter;

/**
 * Abstract toggle binder composed from view applier, on click tracking and a listener that will
 * notify on toggle changes.
 */
public abstract class ToggleBinder<V extends View & AnalyticsAware>
    implements GridAdapter.GridItem<V> {

  /**
   * The toggle listener is used to distribute toggle events to the callers that interact with the
   * toggles.
   */
  public interface ToggleListener<T extends ToggleBinder> {
    /**
     * Called whenever the toggles are being interacted with.
     *
     * @param binder The dynamic toggle instance that has been interacted with.
     * @param checked The current checked state.
     */
    void onToggleChanged(T binder, boolean checked);
  }

  private final ToggleListener listener;
  /**
   * The checked state is kept on the binder, apart from any bound view.
   */
  private final BehaviorRelay<Boolean> checkedRelay = BehaviorRelay.create();

  public ToggleBinder(ToggleListener listener, boolean initialChecked) {
    this.listener = listener;
    // The initial state is pushed before any view binds.
    checkedRelay.accept(initialChecked);
  }

  public ToggleBinder(ToggleListener listener) {
    this(listener, false);
  }

  /**
   * Sets the checked state for the component.
   */
  public void setChecked(boolean checked) {
    checkedRelay.accept(checked);
  }

  /**
   * Retrieves the current state for the component.
   *
   * @return The checked state for the component.
   */
  public boolean isChecked() {
    // A null state reads as unchecked.
    return checkedRelay.getValue() != null ? checkedRelay.getValue() : false;
  }

  @Override
  public void bindView(V view, ViewHolderScope scope) {
    // Subclass setup runs before the click and state subscriptions are added.
    onBindView(view, scope);

    // React to click inside the view bounds.
    view.clicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scope))
        .subscribe(nil -> onClick(view, nil));

    // React to underlying state changes.
    checkedRelay.observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scope))
        .subscribe(checked -> onCheckedChanged(view, checked));
  }

  private void onClick(View view, Unit nil) {
    // Flips the stored state, not the view. The relay subscription then applies it to the view
    // through applyChecked.
    final boolean newChecked = !isChecked();
    checkedRelay.accept(newChecked);
    // Called after the new state is stored, so isChecked inside the callback already returns
    // newChecked.
    listener.onToggleChanged(this, newChecked);
    //noinspection unchecked
    onToggled((V) view);
  }

  private void onCheckedChanged(View view, Boolean checked) {
    //noinspection unchecked
    applyChecked((V) view, checked);
  }

  /**
   * Runs only on a user click, after the listener, and not on setChecked.
   */
  protected abstract void onToggled(V view);

  /**
   * Runs for every state the relay emits while bound, including programmatic setChecked calls.
   */
  protected abstract void applyChecked(V view, boolean checked);

  protected abstract void onBindView(V view, ViewHolderScope scope);
}
