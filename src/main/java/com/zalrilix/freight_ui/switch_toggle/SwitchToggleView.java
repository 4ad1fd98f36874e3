package com.zalrilix.freight_ui.switch_toggle;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.USwitchCompat;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

/** Switch toggle item view. */
public class SwitchToggleView extends UConstraintLayout {

  /** Title of the toggle item. */
  UTextView titleText;
  /** Shows the only one state at a time - on or off. */
  UTextView stateText;
  /** Toggle button. */
  USwitchCompat switchCompat;

  /**
   * Switch toggle view built from XML; child lookup happens in onFinishInflate.
   */
  public SwitchToggleView(Context context) {
    this(context, null);
  }

  public SwitchToggleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwitchToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children are found only once XML inflation completes; calling a setter before that, or on an
    // instance built in code, meets null fields.
    titleText = findViewById(R.id.toggle_title);
    stateText = findViewById(R.id.toggle_state);
    switchCompat = findViewById(R.id.switch_button);
  }

  /**
   * Sets item title.
   *
   * @param text title text
   */
  public void setTitle(String text) {
    titleText.setText(text);
  }

  /**
   * Sets item state.
   *
   * @param text state text
   */
  public void setState(String text) {
    stateText.setText(text);
  }

  /**
   * Set switch button to {@code isChecked}.
   *
   * @param isChecked true to enable; false otherwise
   */
  public void setChecked(boolean isChecked) {
    // Only changes the switch when its state differs from the requested one.
    if (switchCompat.isChecked() != isChecked) {
      switchCompat.setChecked(isChecked);
    }
  }

  /**
   * Apply enabled {@code styling} to title and state.
   */
  public void applyEnabledState(boolean enabledState) {
    // Enabled uses primary and secondary colors; disabled gives title and state the same inverse
    // tertiary color.
    if (enabledState) {
      titleText.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textPrimary).getColor());
      stateText.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textSecondary).getColor());
    } else {
      titleText.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textInverseTertiary).getColor());
      stateText.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textInverseTertiary).getColor());
    }
    // Also blocks user toggling while disabled.
    switchCompat.setEnabled(enabledState);
  }

  /**
   * Listen to clicks on the switch button.
   *
   * @return clicks Observable
   */
  public Observable<Unit> showUnchecked() {
    // Emits on each click of the switch itself, not of the whole row.
    return switchCompat.clicks();
  }
}
