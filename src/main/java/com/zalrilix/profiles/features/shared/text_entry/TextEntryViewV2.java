/*
 * Runs a single-line text entry screen built on a BaseEditText wrapper. onFinishInflate configures
 * the inner field, subscribes the toolbar and primary button through ClickThrottler, and opens the
 * keyboard. The primary button is enabled only while the trimmed text is non-blank. Done and
 * primary clicks both call submitText, which reports the trimmed text only when a listener is set,
 * the button is enabled and the text is non-null. Toolbar navigation hides the keyboard before
 * calling onBack.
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

import com.zalrilix.rx2.java.ClickThrottler;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.ViewUtils;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.input.BaseEditText;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

public class TextEntryViewV2 extends ULinearLayout implements ThemedScreen {

    /* package */ interface TextEntryV2Listener {
        void onBack();

        void onTextSubmitted(String text);
    }

    private BaseEditText baseEditText;
    private UEditText editText;
    /**
     * headerText, subtitleText and footerContainer are assigned during inflation but not otherwise
     * read in this class.
     */
    private BaseTextView headerText;
    private BaseTextView subtitleText;
    private ULinearLayout footerContainer;
    private UToolbar toolbar;

    private BaseMaterialButton primaryButton;
    private TextEntryV2Listener listener;

    public TextEntryViewV2(Context context) {
        this(context, null);
    }

    public TextEntryViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextEntryViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        primaryButton = findViewById(R.id.ub__text_entry_primary_button);
        toolbar = findViewById(R.id.toolbar);
        footerContainer = findViewById(R.id.ub__text_entry_footer_container);
        headerText = findViewById(R.id.ub__text_entry_header_text);
        subtitleText = findViewById(R.id.ub__text_entry_subtitle_text);
        baseEditText = findViewById(R.id.ub__text_entry_base_edit_text);

        // All input setup, text watching, focus and reads below work on this inner field rather
        // than on the wrapper.
        editText = baseEditText.getEditText();

        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(this::onEditorAction);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before the blank check: "  " disables the button and " Bo "
                // enables it.
                primaryButton.setEnabled(
                        editable != null && !StringUtils.isBlank(editable.toString().trim()));
            }
        });

        toolbar.setNavigationIconRes(R.drawable.ub_ic_arrow_left);
        // Both click streams pass through their own ClickThrottler before reaching the handlers.
        toolbar.navClickStream()
                .compose(ClickThrottler.create())
                .subscribe(this::onToolbarNavigate);

        primaryButton.clicks()
                .compose(ClickThrottler.create())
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

    /**
     * With no listener set, the tap is ignored and the keyboard stays open.
     */
    private void onToolbarNavigate(Unit unit) throws Exception {
        if (listener != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText);

            listener.onBack();
        }
    }

    private void onPrimaryClick(Unit unit) throws Exception {
        submitText();
    }

    @Override
    public int backgroundColor() {
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarStyle statusBarStyle() {
        // A dark theme gets the white status bar style; all others get black.
        if (UiExtensionsKt.isDarkTheme(getContext())) {
            return StatusBarStyle.WHITE;
        } else {
            return StatusBarStyle.BLACK;
        }
    }

    // Opens the keyboard with the cursor at the end of the text
    /* package */ void showKeyboard() {
        // A null Editable skips cursor placement but still requests focus and the keyboard;
        // otherwise the cursor moves to the end, index 3 for "abc".
        Editable editableText = editText.getText();
        if (editableText != null) {
            editText.setSelection(editableText.length());
        }
        ViewUtils.Companion.requestFocusAndShowKeyboard(editText, editText);
    }

    private void submitText() {
        Editable text = editText.getText();
        // If any of the three checks fails, the method returns without a message; the button state
        // stands in for validation, so blank text is never reported.
        if (listener != null && primaryButton.isEnabled() && text != null) {
            String enteredText = text.toString().trim();
            KeyboardUtils.hideKeyboard(getContext(), editText);
            listener.onTextSubmitted(enteredText);

        }
    }

    /**
     * Until this is called, back taps and submissions are ignored.
     */
    void setListener(TextEntryV2Listener listener) {
        this.listener = listener;
    }
}
