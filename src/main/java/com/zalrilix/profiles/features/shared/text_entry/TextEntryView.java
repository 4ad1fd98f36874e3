/*
 * Runs a single-line text entry screen. onFinishInflate configures the field, subscribes the
 * toolbar and primary button, and opens the keyboard. The primary button is enabled only while the
 * trimmed text is non-blank. Done and primary clicks both reach submitText, which reports the
 * trimmed text only when a listener is set and the button is enabled. A back key press that
 * arrives before the keyboard handles it clears focus and hides the keyboard instead of
 * propagating.
 */
package com.zalrilix.profiles.features.shared.text_entry;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import platform.util.KeyboardUtils;

import util.StringUtils;

import theme.StatusBarStyle;
import theme.ThemedScreen;

import kotlin.Unit;

import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.ViewUtils;

import java.util.concurrent.TimeUnit;

import com.zalrilix.presidio.freight.R;

public class TextEntryView extends ULinearLayout implements ThemedScreen {

    /* package */ interface TextEntryListener {
        void onBack();
        void onTextSubmitted(String text);
    }

    private ClearableEditText editText;
    private ULinearLayout footerContainer;
    private UToolbar toolbar;

    private BaseMaterialButton primaryButton;
    private TextEntryListener listener;

    public TextEntryView(Context context) {
        this(context, null);
    }

    public TextEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextEntryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        editText = findViewById(R.id.ub__profile_editor_text_view);
        primaryButton = findViewById(R.id.ub__profile_editor_text_primary_button);
        toolbar = findViewById(R.id.toolbar);
        footerContainer = findViewById(R.id.ub__text_entry_footer_container);

        // CAP_WORDS asks the keyboard to capitalize the first letter of each word.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(this::onEditorAction);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before the blank check, so "   " disables the button and "
                // Ann " enables it.
                primaryButton.setEnabled(
                        editable != null && !StringUtils.isBlank(editable.toString().trim()));
            }
        });

        toolbar.setNavigationIconRes(R.drawable.ub_ic_arrow_left);
        // Navigation clicks are not throttled, so each tap with a listener set calls onBack.
        toolbar.navClickStream().subscribe(this::onToolbarNavigate);

        // throttleFirst passes the first click and drops later ones within 500 ms; taps at 0, 200
        // and 600 ms deliver the ones at 0 and 600.
        primaryButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onPrimaryClick);

        // automatically show keyboard
        showKeyboard();
    }

    private boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        switch (action) {
            case EditorInfo.IME_ACTION_DONE:
                submitText();
                return true;
            default:
                return false;
        }
    }

    private void onToolbarNavigate(Unit unit) throws Exception {
        if (listener != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText);
            listener.onBack();
        }
    }

    private void onPrimaryClick(Unit unit) throws Exception {
        submitText();
    }

    /**
     * A back-key ACTION_DOWN is consumed here, before the input method sees it, and only clears
     * focus and hides the keyboard. Other events, including the back key's ACTION_UP, go to the
     * superclass.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            clearFocusAndHideKeyboard();
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public int backgroundColor() {
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarStyle statusBarStyle() {
        if (UiExtensionsKt.isDarkTheme(getContext())) {
            return StatusBarStyle.WHITE;
        } else {
            return StatusBarStyle.BLACK;
        }
    }

    public void clearFocusAndHideKeyboard() {
        // Turning off touch-mode focusability first stops clearFocus from handing focus straight
        // back to the field. It is turned back on afterwards so the user can tap the field again.
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
        KeyboardUtils.hideKeyboard(getContext(), editText);
        editText.setFocusableInTouchMode(true);
    }
    // Opens the keyboard with the cursor at the end of the text
    /* package */ void showKeyboard() {
        // getText is used without a null check here; the cursor goes to the end, after index
        // length - 1.
        editText.setSelection(editText.getText().length());
        ViewUtils.Companion.requestFocusAndShowKeyboard(editText, editText);
    }

    /**
     * The button's enabled state is the only validity check, so Done on blank text silently does
     * nothing and shows no message.
     */
    private void submitText() {
        if (listener != null) {
            if (primaryButton.isEnabled()) {
                String text = editText.getText().toString().trim();
                KeyboardUtils.hideKeyboard(getContext(), editText);
                listener.onTextSubmitted(text);
            }
        }
    }

    void setListener(TextEntryListener listener) {
        this.listener = listener;
    }
}
