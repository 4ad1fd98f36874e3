/*
 * Screen view for typing an email address, with a primary submit button, a secondary skip button
 * and a back toolbar. Once inflated, it wires text, focus, editor-action and throttled click
 * handlers, then shows the keyboard. Input is trimmed and validated both while typing, to enable
 * the primary button, and again on submit. Results reach the caller only through the
 * EmailEntryListener set by setListener: submitted, skip or back. Each of these hides the keyboard
 * before calling back, and does nothing when no listener is set.
 */
package com.zalrilix.profiles.features.shared.email_entry;

import events.ClickEvent;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextInputLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.ClickableView;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.toast.Toaster;

import java.util.concurrent.TimeUnit;

import statusbar.StatusBarAppearance;
import statusbar.StatusBarContentTheme;
import util.EmailUtils;
import util.KeyboardUtils;

public class EmailEntryView extends ULinearLayout implements StatusBarAppearance {

    private String hintText;

    private String labelText;

    private ClickableView primaryButton;

    private ClickableView secondaryButton;

    private ClearableEditText editText;

    private EmailEntryListener listener;

    private UToolbar toolbar;

    private UTextInputLayout inputLayout;

    public EmailEntryView(Context context) {
        this(context, null);
    }

    public EmailEntryView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EmailEntryView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        editText = findViewById(R.id.ub__profile_editor_text_view);
        primaryButton = findViewById(R.id.ub__profile_editor_text_primary_button);
        secondaryButton = findViewById(R.id.ub__profile_editor_text_secondary_button);
        toolbar = findViewById(R.id.toolbar);
        inputLayout = findViewById(R.id.text_input_layout);

        // email address input, "done" IME action
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // This value must match the actionId checked in onEditorAction; if only one changes,
        // pressing the keyboard action stops submitting.
        editText.setImeOptions(6);
        editText.setOnEditorActionListener(
                (v, actionId, event) -> onEditorAction(v, actionId, event));
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // After every edit the trimmed text is revalidated, so the primary button is
                // enabled only while the current input passes isValidEmail. A null editable is
                // passed on as null.
                String email = editable == null ? null : editable.toString().trim();
                primaryButton.setEnabled(EmailUtils.isValidEmail(email));
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));

        toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);

        //Subscribe to events
        toolbar.navigationClicks().subscribe(click -> onBackClicked(click));
        // throttleFirst keeps the first click and drops any others within the next 500 ms. Taps at
        // 0, 300 and 600 ms handle only the ones at 0 and 600, so a double tap submits once.
        primaryButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> onPrimaryClicked(click));
        secondaryButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> onSecondaryClicked(click));

        // show keyboard
        showKeyboard();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Only the action set through setImeOptions is consumed. Returning false for any other
        // action leaves it to the default editor handling.
        if (actionId == 6) {
            submitEmail();
            return true;
        }
        return false;
    }

    private void onFocusChange(View v, boolean hasFocus) {
        updateHint(hasFocus);
    }

    private void onBackClicked(ClickEvent click) throws Exception {
        if (listener != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText);
            listener.onBack();
        }
    }

    private void onPrimaryClicked(ClickEvent click) throws Exception {
        submitEmail();
    }

    private void onSecondaryClicked(ClickEvent click) throws Exception {
        notifySkip();
    }

    private void updateHint(boolean hasFocus) {
        // The label is shown while the field is focused or holds text, and the hint otherwise.
        // Each falls back to the other, then to an empty string, when null.
        if (hasFocus || editText.getText().length() > 0) {
            inputLayout.setHintText(firstNonNull(labelText, hintText));
        } else {
            inputLayout.setHintText(firstNonNull(hintText, labelText));
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the key-down of back is consumed before the keyboard sees it, so back first drops
        // focus and hides the keyboard here. The key-up still goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent
                .KEYCODE_BACK) {
            clearFocusAndHideKeyboard();
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    void clearFocusAndHideKeyboard() {
        // Turning off focusability in touch mode for the duration of clearFocus stops focus from
        // landing straight back on this field. The flag is restored afterwards so a later tap can
        // focus it again.
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
        KeyboardUtils.hideKeyboard(getContext(), editText);
        editText.setFocusableInTouchMode(true);
    }

    void showKeyboard() {
        // The cursor is placed after any existing text so typing continues at the end.
        editText.setSelection(editText.getText().length());
        KeyboardUtils.showKeyboard(getContext(), editText);
    }

    private void submitEmail() {
        String email = editText.getText().toString().trim();
        if (!EmailUtils.isValidEmail(email)) {
            Toaster.show(getContext(),
                    getResources().getString(R.string.feature_profile_editor_email_invalid),
                    0);
            return;
        }

        // With no listener set, a valid email is silently dropped and the keyboard stays open.
        if (listener != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText);
            listener.onEmailSubmitted(email);
        }
    }

    private void notifySkip() {
        if (listener != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText);
            listener.onSkip();
        }
    }

    @Override
    public int statusBarColor() {
        return androidx.core.content.ContextCompat.getColor(getContext(),
                R.color.ub__themeless_status_bar_white_80_solid);
    }

    @Override
    public StatusBarContentTheme statusBarContentTheme() {
        return StatusBarContentTheme.BLACK;
    }

    private String firstNonNull(String s1, String s2) {
        if (s1 != null) {
            return s1;
        }
        if (s2 != null) {
            return s2;
        }
        return "";
    }

    /**
     * Passing null detaches the screen; every callback path checks for null before using the
     * listener.
     */
    void setListener(EmailEntryListener listener) {
        this.listener = listener;
    }

    interface EmailEntryListener {
        void onEmailSubmitted(String email);

        void onSkip();

        void onBack();
    }
}
