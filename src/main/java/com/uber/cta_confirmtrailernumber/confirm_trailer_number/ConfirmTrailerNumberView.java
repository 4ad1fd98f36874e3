/*
 * Android layout that serves as the presenter: it binds its child views after inflation, exposes
 * top-bar and button clicks as observables, and styles the text input for errors or helper
 * messages. A text watcher clears any error or helper state on each edit and enables confirm only
 * while the field has text. showError sets one of two visual states and the matching button state.
 * Touching the layout hides the keyboard.
 */
package com.uber.cta_confirmtrailernumber.confirm_trailer_number;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextInputLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import kotlin.Unit;

import io.reactivex.Observable;

import com.zalrilix.ui.core.ViewUtils;

import com.zalrilix.presidio.freight.R;

import util.StringUtils;

class ConfirmTrailerNumberView extends UConstraintLayout
    implements ConfirmTrailerNumberInteractor.ConfirmTrailerNumberPresenter {

  private TopbarRedesignView topBar;
  private UTextView title;
  private UTextView fieldLabel;
  private UTextInputLayout textInputLayout;
  private ClearableEditText trailerNumberInput;
  private UButton confirmButton;

  public ConfirmTrailerNumberView(Context context) {
    this(context, null);
  }

  public ConfirmTrailerNumberView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConfirmTrailerNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // These fields stay null until inflation finishes, so presenter methods work only after
    // onFinishInflate.
    topBar = (TopbarRedesignView) findViewById(R.id.top_bar);
    title = (UTextView) findViewById(R.id.title);
    fieldLabel = (UTextView) findViewById(R.id.field_label);
    textInputLayout = (UTextInputLayout) findViewById(R.id.text_input_layout);
    trailerNumberInput = (ClearableEditText) findViewById(R.id.trailer_number_input);
    confirmButton = (UButton) findViewById(R.id.confirm_trailer_button);


    // The cross icon drives showUnchecked and the headset menu icon drives showChecked.
    topBar.setNavigationIcon(R.drawable.uf_ic_cross);
    topBar.addMenuIcon(R.drawable.ic_headset);

    // Returning false leaves the touch unconsumed, so it is still dispatched normally after the
    // keyboard is hidden.
    setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
      }
    });

    addTextWatcher();
    UiExtensionsKt.setNextFocus(this, trailerNumberInput);
  }

  private void addTextWatcher() {
    SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setHelperText(null);
        textInputLayout.setHelperTextEnabled(false);
        trailerNumberInput.setBackgroundTintList(ColorStateList.valueOf(UiExtensionsKt.resolveAttr(getContext(),
            R.attr.bgHeaderSecondary).getColor()));

        // Confirm is enabled only while the field has text. This also re-enables it after a field
        // error disabled it. For example, deleting the last character disables it.
        if (StringUtils.isEmpty(trailerNumberInput.getText())) {
          confirmButton.setEnabled(false);
        } else {
          confirmButton.setEnabled(true);
        }
      }
    };
    trailerNumberInput.addTextChangedListener(textWatcher);
  }

  @Override
  public void setTitle(String text) {
    title.setText(text);
  }

  @Override
  public void setFieldLabel(String label) {
    fieldLabel.setText(label);
  }

  @Override
  public void setTrailerNumberHint(String hint) {
    trailerNumberInput.setHint(hint);
  }

  @Override
  public void setConfirmButtonText(String text) {
    confirmButton.setText(text);
  }

  @Override
  public Observable<Unit> confirmClicks() {
    // Clicks on the confirm button, feeding the interactor's submit chain.
    return confirmButton.clicks();
  }

  @Override
  public Observable<Unit> showUnchecked() {
    // Navigation-icon clicks on the top bar.
    return topBar.navigationClicks();
  }

  @Override
  public Observable<Unit> showChecked() {
    // Menu-icon clicks on the top bar.
    return topBar.menuClicks();
  }

  @Override
  public void hideKeyboard() {
    // Focus is cleared before the keyboard is hidden.
    trailerNumberInput.clearFocus();
    ViewUtils.Companion.hideKeyboard(this);
  }

  @Override
  public String getTrailerNumber() {
    // Empty input yields an empty string rather than the editable's text.
    if (!StringUtils.isEmpty(trailerNumberInput.getText())) {
      return trailerNumberInput.getText().toString();
    } else {
      return "";
    }
  }

  @Override
  public void setConfirmEnabled(boolean enabled) {
    confirmButton.setEnabled(enabled);
  }

  @Override
  public void showError(String errorMessage, boolean textFieldErrorStatus) {
    // True gives error text, red fill and stroke, and confirm disabled until the next edit. False
    // gives helper text, neutral fill and text-colored stroke, and confirm enabled.
    setConfirmEnabled(!textFieldErrorStatus);
    if (textFieldErrorStatus) {
      textInputLayout.setError(errorMessage);
      textInputLayout.setErrorTextAppearance(R.style.Platform_TextStyle_ParagraphSmall);
      trailerNumberInput.setBackgroundTintList(ColorStateList.valueOf(UiExtensionsKt.resolveAttr(getContext(),
          R.attr.red200).getColor()));
      textInputLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(UiExtensionsKt.resolveAttr(getContext(),
          R.attr.red400).getColor()));
      confirmButton.setEnabled(false);
    } else {
      textInputLayout.setHelperText(errorMessage);
      textInputLayout.setHelperTextTextAppearance(R.style.Platform_TextStyle_ParagraphSmall);
      trailerNumberInput.setBackgroundTintList(ColorStateList.valueOf(UiExtensionsKt.resolveAttr(getContext(),
          R.attr.bgHeaderSecondary).getColor()));
      textInputLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(UiExtensionsKt.resolveAttr(getContext(),
          R.attr.textPrimary).getColor()));
      confirmButton.setEnabled(true);
    }
  }
}
