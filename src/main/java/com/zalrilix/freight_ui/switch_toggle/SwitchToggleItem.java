/*
 * A grid item that owns a switch toggle's checked and enabled state and shows it in a
 * SwitchToggleView, together with a title and a state label chosen from the two texts in its data.
 * bindView copies the stored state onto the view, then routes clicks on the switch into
 * onToggleClicked, which flips checked and emits through the publish relay. onCheckedChanged,
 * subscribed to the same relay, updates the label and the switch. External setChecked calls take
 * the same relay path, so a bound view follows them, while an unbound item only stores the value
 * for its next bind.
 */
package com.zalrilix.freight_ui.switch_toggle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;
import com.uber.autodispose.AutoDispose;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

/**
 * A switch toggle item for your list.
 */
public class SwitchToggleItem implements GridAdapter.GridItem<SwitchToggleView> {

  private final SwitchToggleData data;
  private boolean checked;
  private boolean enabled;
  /**
   * The publish relay has no replay, so only views subscribed at the moment of an emit see it;
   * that is why bindView reads the checked field directly first.
   */
  private com.jakewharton.rxrelay2.PublishRelay<Boolean> checkedRelay = com.jakewharton.rxrelay2.PublishRelay.create();

  private SwitchToggleItem(SwitchToggleData data, boolean checked, boolean enabled) {
    this.data = data;
    this.checked = checked;
    this.enabled = enabled;
  }

  public static SwitchToggleItem create(
      String title, String switchCheckedText, String switchUncheckedText, boolean checked) {
    SwitchToggleData data =
        new SwitchToggleDataImpl(title, switchCheckedText, switchUncheckedText);
    // This overload always creates an enabled item.
    return new SwitchToggleItem(data, checked, true);
  }

  public static SwitchToggleItem create(
      String title,
      String switchCheckedText,
      String switchUncheckedText,
      boolean checked,
      boolean enabled) {
    SwitchToggleData data =
        new SwitchToggleDataImpl(title, switchCheckedText, switchUncheckedText);
    return new SwitchToggleItem(data, checked, enabled);
  }

  public SwitchToggleData getData() {
    return data;
  }

  public boolean isChecked() {
    return checked;
  }

  public Observable<Boolean> checkedChanges() {
    return checkedRelay.hide();
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    checkedRelay.accept(this.checked);
  }

  @Override
  public SwitchToggleView createView(ViewGroup viewGroup) {
    return (SwitchToggleView)
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.switch_toggle, viewGroup, false);
  }

  @Override
  public void bindView(SwitchToggleView view, ViewHolderScope viewHolderScope) {
    view.setTitle(data.title());
    view.setChecked(checked);
    view.setState(checked ? data.switchCheckedText() : data.switchUncheckedText());
    view.applyEnabledState(enabled);

    view.showUnchecked()
        .as(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe(attachClick -> onToggleClicked(view, attachClick));

    checkedRelay.as(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe(isChecked -> onCheckedChanged(view, isChecked));
  }

  private void onToggleClicked(SwitchToggleView view, Unit attachClick) throws Exception {
    // Example: with checked false, a click flips it to true, setChecked emits true, and
    // onCheckedChanged shows switchCheckedText and checks the switch.
    checked = !checked;
    setChecked(checked);
    view.setState(checked ? data.switchCheckedText() : data.switchUncheckedText());
  }

  private void onCheckedChanged(SwitchToggleView view, Boolean isChecked) throws Exception {
    // Reads the checked field rather than isChecked; setChecked assigns the field before emitting,
    // so both hold the same value here.
    view.setState(checked ? data.switchCheckedText() : data.switchUncheckedText());
    view.setChecked(isChecked);
  }

  /** Data for SwitchToggleItem. */
  public abstract static class SwitchToggleData {
    public abstract String title();

    public abstract String switchCheckedText();

    public abstract String switchUncheckedText();
  }
}
