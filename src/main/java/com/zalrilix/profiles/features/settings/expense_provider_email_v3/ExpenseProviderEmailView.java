/*
 * Email entry screen for an expense provider. After inflation, the input is set up as an email
 * field with a Done action, and a watcher enables the primary button only while the trimmed text
 * is non-empty. Pressing Done validates the trimmed email: an invalid one shows a toast, while a
 * valid one closes the editor and is handed to the listener. Both the toolbar back icon and a back
 * key press route through closeEditor, which removes focus, hides the keyboard and reports
 * onClosed. setListener must be called for any of these outcomes to reach the listener.
 */
package com.zalrilix.profiles.features.settings.expense_provider_email_v3;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import platform.util.KeyboardUtils;
import util.EmailUtils;

import util.StringUtils;

import kotlin.Unit;

import com.squareup.picasso.Picasso;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextInputLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.toast.Toaster;

import com.zalrilix.presidio.freight.R;

public class ExpenseProviderEmailView extends ULinearLayout {

  private ULinearLayout headerView;
  private UImageView headerIcon;
  private UTextView headerName;
  private UTextView headerSubtext;

  private ClearableEditText emailInput;
  private BaseMaterialButton primaryButton;
  private BaseMaterialButton secondaryButton;
  private UTextInputLayout inputLayout;
  private UTextView subtextView;
  private UTextView titleView;
  private UToolbar toolbar;

  private Listener listener;
  private Picasso picasso = Picasso.get();

  public ExpenseProviderEmailView(Context context) {
    this(context, null);
  }

  public ExpenseProviderEmailView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpenseProviderEmailView(
          Context context,
          AttributeSet attrs,
          int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    headerView = findViewById(R.id.ub__expense_provider_header);
    headerIcon = findViewById(R.id.ub__expense_provider_header_icon);
    headerName = findViewById(R.id.ub__expense_provider_header_name);
    headerSubtext = findViewById(R.id.ub__expense_provider_header_subtext);

    emailInput = findViewById(R.id.ub__profile_editor_text_view);
    primaryButton = findViewById(R.id.ub__profile_editor_text_primary_button);
    secondaryButton = findViewById(R.id.ub__profile_editor_text_secondary_button);
    inputLayout = findViewById(R.id.text_input_layout);
    subtextView = findViewById(R.id.ub__profile_editor_text_subtext);
    titleView = findViewById(R.id.ub__profile_editor_expense_provider_email_title);
    toolbar = findViewById(R.id.toolbar);

    emailInput.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    emailInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
    // Keyboard Done is routed to handleEditorAction, which submits the email.
    emailInput.setOnEditorActionListener(this::handleEditorAction);
    emailInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        primaryButton.setEnabled(s != null
                && !StringUtils.isEmpty(s.toString().trim()));
      }
    });
    // The field starts without focus on touch, so tapping it does not by itself start editing;
    // closeEditor puts it back into this state.
    emailInput.setFocusableInTouchMode(false);
    emailInput.setAnalyticsId("02d8ce65-d93e");
    emailInput.setHint(R.string.feature_profile_editor_email_title);

    toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
    toolbar.navClickStream().subscribe(this::onNavigationClicked);
    toolbar.setTitle(R.string.feature_profile_setting_editor_expense_provider_toolbar_title);
    // Initial focus goes to the title instead of the email field.
    titleView.requestFocus();
  }

  private boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
    // Only Done is handled; returning false for other actions leaves them to the default handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      submitEmail();
      return true;
    }
    return false;
  }

  /**
   * Nothing happens without a listener. With one, the listener receives onClosed from closeEditor
   * first, then onNavigateBack.
   */
  private void onNavigationClicked(Unit tapEvent) throws Exception {
    if (listener != null) {
      closeEditor();
      listener.onNavigateBack();
    }
  }

  @Override
  public boolean dispatchKeyEventPreIme(KeyEvent event) {
    // Back key down is consumed before the keyboard sees it, so closeEditor hides the keyboard
    // itself. Key up and every other key fall through to the default dispatch.
    if (event.getAction() == KeyEvent.ACTION_DOWN
            && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      closeEditor();
      return true;
    } else {
      return super.dispatchKeyEventPreIme(event);
    }
  }

  /**
   * Package-private and safe to call without a listener: focus and keyboard are still cleared, and
   * only the onClosed callback is skipped.
   */
  void closeEditor() {
    // Disable edit text input but keep text view content
    emailInput.setFocusableInTouchMode(false);
    emailInput.clearFocus();
    KeyboardUtils.hideKeyboard(getContext(), emailInput);

    if (listener != null) {
      listener.onClosed();
    }
  }

  private void submitEmail() {
    // A null Editable is treated as an empty string, and surrounding spaces are trimmed before
    // validation.
    String email =
            emailInput.getText() != null ? emailInput.getText().toString().trim() : "";

    if (!EmailUtils.isValidEmail(email)) {
      Toaster.show(
              getContext(),
              getResources().getString(R.string.complete_profile_email_invalid),
              0
      );
    } else {
      // A valid email with no listener set is silently dropped, and the editor stays open.
      if (listener != null) {
        closeEditor();
        // closeEditor runs first, so the listener receives onClosed before onEmailSubmitted.
        listener.onEmailSubmitted(email);
      }
    }
  }


  void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Callbacks for back navigation, a submitted valid email and the editor closing; onClosed
   * accompanies both of the other two.
   */
  interface Listener {
    void onNavigateBack();

    void onEmailSubmitted(String email);

    void onClosed();
  }
}
