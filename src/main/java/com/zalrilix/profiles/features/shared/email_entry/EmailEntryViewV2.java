/*
 * Runs an email-entry screen. onFinishInflate looks up the child views, configures the inner text
 * field, subscribes to the toolbar and button clicks, and then opens the keyboard. Each text
 * change checks the trimmed text with EmailUtils.isValidEmail and enables or disables the primary
 * button to match. The primary button and the keyboard's Done action both call submitEmail, which
 * either passes the trimmed address to the listener or shows an invalid-email toast. Back and the
 * secondary button hide the keyboard and report onBack or onSkip, but only once setListener has
 * supplied a listener.
 */
package com.zalrilix.profiles.features.shared.email_entry;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import util.EmailUtils;
import platform.util.KeyboardUtils;

import theme.StatusBarStyle;
import theme.ThemedScreen;

import kotlin.Unit;

import com.zalrilix.rx2.java.ClickThrottler;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.ViewUtils;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.input.BaseEditText;
import com.zalrilix.ui.core.toast.Toaster;

import com.zalrilix.presidio.freight.R;

public class EmailEntryViewV2 extends ULinearLayout implements ThemedScreen {

    /* package */ interface EmailEntryListener {
        void onBack();
        void onSkip();
        void onEmailSubmitted(String email);
    }

    private BaseEditText baseEditText;
    private UEditText editText;
    private UTextView headerText;
    private UToolbar toolbar;

    private BaseMaterialButton primaryButton;
    private BaseMaterialButton secondaryButton;
    private EmailEntryListener listener;

    public EmailEntryViewV2(Context context) {
        this(context, null);
    }

    public EmailEntryViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailEntryViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        baseEditText = findViewById(R.id.ub__email_entry_base_edit_text);
        primaryButton = findViewById(R.id.ub__email_entry_primary_button);
        secondaryButton = findViewById(R.id.ub__email_entry_secondary_button);
        toolbar = findViewById(R.id.toolbar);
        headerText = findViewById(R.id.ub__email_entry_header_text);

        // The field inside baseEditText is what every later step configures, watches, focuses and
        // reads, so it must be fetched before the setup below.
        editText = baseEditText.getEditText();

        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> this.onEditorAction(textView, actionId, keyEvent));
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String email =
                        editable == null ? null :
                        editable.toString().trim();

                // The button's enabled state is only updated here, so it reflects the layout's
                // initial state until the first edit.
                primaryButton.setEnabled(EmailUtils.isValidEmail(email));
            }
        });

        Drawable drawable = UiExtensionsKt.tintWithColorStateList(
                UiExtensionsKt.getDrawable(getContext(), R.drawable.navigation_icon_back),
                UiExtensionsKt.resolveAttr(getContext(), R.attr.contentPrimary).getColorStateList()
        );

        toolbar.setNavigationIcon(drawable);

        // Each click stream passes through its own ClickThrottler before reaching its handler, so
        // handlers only see the events it lets through.
        toolbar.navClickStream()
                .compose(ClickThrottler.create())
                .subscribe(this::onToolbarNavigate);

        primaryButton.clicks()
                .compose(ClickThrottler.create())
                .subscribe(this::onPrimaryClick);
        secondaryButton.clicks()
                .compose(ClickThrottler.create())
                .subscribe(this::onSecondaryClick);

        // Called last, after the field's input type and listeners are in place.
        showKeyboard();
    }

    /**
     * Only Done is consumed, by returning true; any other action returns false and is left to
     * default handling.
     */
    private boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        switch (action) {
            case EditorInfo.IME_ACTION_DONE:
                submitEmail();
                return true;
            default:
                return false;
        }
    }

    /**
     * The Unit value is ignored. With no listener set, a back tap does nothing and the keyboard
     * stays open.
     */
    private void onToolbarNavigate(Unit unit) throws Exception {
        if (listener != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText);
            listener.onBack();
        }
    }

    private void onPrimaryClick(Unit unit) throws Exception {
        submitEmail();
    }

    private void onSecondaryClick(Unit unit) throws Exception {
        dismiss();
    }

    // Opens the keyboard with the cursor at the end of the text
    /* package */ void showKeyboard() {
        // Placing the selection at the text length puts the cursor after the last character; for
        // "ab" that is index 2.
        Editable editableText = editText.getText();
        if (editableText != null) {
            editText.setSelection(editableText.length());
        }
        ViewUtils.Companion.requestFocusAndShowKeyboard(editText, editText);
    }

    private void submitEmail() {
        Editable text = editText.getText();
        String email = text != null ? text.toString().trim() : null;

        // The address is validated again because Done can be pressed while the primary button is
        // disabled. email is null only when getText returned null.
        if (email != null && EmailUtils.isValidEmail(email)) {
            // It's ok if listener is null
            if (listener != null) {
                KeyboardUtils.hideKeyboard(getContext(), editText);
                listener.onEmailSubmitted(email);
            }
        } else {
            // An invalid address shows the toast even when no listener is set, while a valid
            // address with no listener is silently dropped.
            String errMsg = getResources().getString(R.string.feature_profile_editor_email_invalid);
            Toaster.show(getContext(), errMsg, 0);
        }
    }

    private void dismiss() {
        // It's ok if listener is null
        if (listener != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText);
            listener.onSkip();
        }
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

    void setListener(EmailEntryListener listener) {
        this.listener = listener;
    }
}
