/*
 * A text form field with an optional input mask, required and length checks, and matching against
 * a parent confirmation field. The field's formatting mask drives two helpers: an input filter
 * that collects the mask's literal characters and moves focus on when the mask is full, and a text
 * watcher that rebuilds the text by filling the mask's '#' slots with the stripped characters.
 * Typing and losing focus report changes to the listener, while setValue writes text without
 * reporting it. A field whose id is card_number also gets a card icon helper that follows the
 * text.
 */
package payment.vaultform;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.input.BaseEditText;

import java.util.HashSet;

import strings.StringResolver;

import logging.Logger;

import com.zalrilix.presidio.freight.R;
import payment.ui.CardIconCallback;
import payment.ui.CardIconHelper;

/**
 * Form field for generic text input, supports arbitrary length and input mask.
 */
public final class VaultTextField extends FormField2 {

    private final CardIconCallback formatter;

    BaseEditText editText;
    /**
     * While this is true, the first text watcher reports each edit; setValue sets it to false
     * around its setText so that programmatic text is not reported.
     */
    private boolean suppressListener = true;

    /**
     * Has one slot, filled only when the field has a formatting mask; getFormattedValue falls back
     * to the raw text while it is null.
     */
    private FormatInputFilter[] filters = new FormatInputFilter[1];

    public static VaultTextField create(VaultFormField field, VaultListener listener) {
        final CardIconCallback formatter = "card_number".equals(field.id())
                ? new CardIconHelper() : CardIconCallback.NONE;
        return new VaultTextField(field, listener, formatter);
    }

    VaultTextField(VaultFormField field, VaultListener listener, CardIconCallback formatter) {
        super(field, listener);
        this.formatter = formatter;
    }

    @Override
    protected void inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        final View view = layoutInflater.inflate(R.layout.ub__vault_form_field_edit_base,
                container, false);
        editText = view.findViewById(R.id.ub__form_field_edit);
        this.formatter.applyPadding(editText.getEditText());
        // The card icon is updated on every change, including changes made by setValue.
        editText.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (suppressListener) {
                    notifyFieldChanged();
                }
                formatter.updateIcon(editText.getEditText(), s);
            }
        });

        editText.focusChanges()
                .as(AutoDispose.autoDisposable(editText))
                .subscribe(hasFocus -> onFocusChange(hasFocus));

        editText.getEditText().setOnEditorActionListener((textView, actionId, keyEvent)
                -> onEditorAction(textView, actionId, keyEvent));

        final VaultFormField field = getField();
        // A null editable flag leaves the field enabled; only an explicit false disables it.
        if (field.editable() != null && !field.editable()) {
            editText.setEnabled(false);
        }

        editText.setSaveEnabled(false);

        if ("number".equals(field.inputType())) {
            editText.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        String formatting = field.formatting();
        if (formatting != null) {
            filters[0] = new FormatInputFilter(formatting);
            editText.getEditText().setFilters(filters);
        }
        editText.setHint((field.placeholder() == null) ? "" : field.placeholder());
        editText.getEditText().addTextChangedListener(new FormattingTextWatcher());

        String label = field.label();
        if (!TextUtils.isEmpty(label)) {
            editText.setLabel(label);
        } else {
            editText.setLabel("");
        }
        editText.setHelperText((field.description() == null) ? "" : field.description());

        setView(view);
    }

    /**
     * Gaining focus selects all the text so that typing replaces it; losing focus reports the
     * field as changed.
     */
    private void onFocusChange(Boolean hasFocus) throws Exception {
        if (hasFocus) {
            editText.getEditText().setSelection(0, editText.getEditText().length());
        } else {
            notifyFieldChanged();
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Enter counts only on key release, so the key press returns false and is not consumed;
        // the Done action submits whatever the key event.
        if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_UP)
                || actionId == EditorInfo.IME_ACTION_DONE) {
            Logger.debug("Vault Form submit requested into onEditorActionListener");
            notifySubmitRequested();
            return true;
        }
        return false;
    }

    @Override
    public String getValue() {
        Editable editable = editText.getEditText().getText();
        return (editable != null) ? editable.toString() : "";
    }

    /**
     * @return a String representation of the content of the field, stripped of formatting characters.
     */
    public String getFormattedValue() {
        return (filters[0] != null ? filters[0].getFilteredValue() : getValue());
    }

    @Override
    public boolean isValid() {
        return getError() == null;
    }

    @Override
    public String getError() {

        // Confirmation fields checking
        if (getParentField() != null) {
            // parentRefVal and section are the server-provided values of the parent and of this
            // field, and parentVal and val are their current texts.
            final String parentRefVal = getParentField().getField().value();
            final String parentVal = getParentField().getValue();
            final String section = getField().value();
            final String val = getValue();

            boolean equals = parentVal.equals(parentRefVal) && val.equals(section);
            // A mismatch is reported only when this text differs from the parent's current text
            // and at least one of the two no longer equals its server value; with parent text
            // "1234" and this text "1243", edited away from its server value, the result is the
            // fields-don't-match message.
            if (((TextUtils.isEmpty(val) && TextUtils.isEmpty(parentVal)) || !equals)
                    && !parentVal.equals(getValue())) {
                return StringResolver.resolve(editText.getContext(), "fab01f43-a7cc",
                        R.string.ub__payment_vault_error_message_fields_dont_match, new Object[0]);
            }
        }

        // Required fields
        if (TextUtils.isEmpty(editText.getEditText().getText()) && (getField().isRequired() != null
                && getField().isRequired())) {
            // Checked second, so an empty required field gets this message only when no mismatch
            // was found; an isRequired of null counts as optional.
            return StringResolver.resolve(editText.getContext(), "fab01f43-a7cc",
                    R.string.ub__payment_vault_error_message_required, new Object[0]);
        }

        // Required length
        int inputLength = (getField().inputLength() != null) ? getField().inputLength() : 0;
        // A null or 0 inputLength turns this check off. The raw text is measured with the mask
        // literals included: with mask "## / ##" and inputLength 7, "12 / 34" passes and "12 / 3"
        // fails.
        if (inputLength != 0 && getValue().length() != inputLength) {
            return StringResolver.resolve(editText.getContext(), "fab01f43-a7cc",
                    R.string.ub__payment_vault_error_message_incorrect_length,
                    new Object[]{inputLength});
        }

        return null;
    }

    @Override
    public void setValue(String value) {
        suppressListener = false;
        editText.getEditText().setText(value);
        suppressListener = true;
    }

    @Override
    public void onErrorVisibilityChanged(boolean show) {
        // When shown, the helper text is the error followed by a newline and the description, so
        // "Required" and "On the card front" become "Required\nOn the card front"; when hidden, it
        // is the description alone.
        final String description = TextUtils.isEmpty(getField().description())
                ? "" : getField().description();
        String currentErrorMessage = TextUtils.isEmpty(getErrorMessage())
                ? "" : getErrorMessage();

        if (!TextUtils.isEmpty(description)) {
            currentErrorMessage += "\n" + description;
        }

        if (show) {
            editText.setErrorEnabled(true);
            editText.setHelperText(currentErrorMessage);
        } else {
            editText.setErrorEnabled(false);
            editText.setHelperText(description);
        }
        setDirty(show);
    }

    /**
     * Never changes what is typed; it only moves focus once the mask is full and keeps the mask's
     * literal characters for stripping.
     */
    private class FormatInputFilter implements InputFilter {

        private String mask;
        private HashSet<String> strippedChars;

        public FormatInputFilter(String mask) {
            this.strippedChars = new HashSet<>();
            this.mask = mask;

            // Each non-'#' character becomes a stripped string, so mask "## / ##" gives the set {"
            // ", "/"}.
            for (int i = 0; i < this.mask.length(); i++) {
                char curChar = this.mask.charAt(i);
                if (curChar != '#') {
                    strippedChars.add(Character.toString(curChar));
                }
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd,
                                   Spanned destination, int destStart, int destEnd) {
            // Once input reaches the end of the mask, move the focus to the next field.
            if ((mask.length() - 1 <= destStart) && (sourceEnd - sourceStart > 0)) {
                // Fires for a non-empty insert at index mask.length()-1 or later: with mask "## /
                // ##" (length 7), typing into position 6 moves focus down, and returning null
                // keeps the input as typed.
                if (getView2() != null) {
                    final View viewParent = getView2().focusSearch(View.FOCUS_DOWN);
                    if (viewParent != null) {
                        viewParent.requestFocus();
                    }
                }
            }
            return null;
        }

        /**
         * Removes every occurrence of the literals, including ones the user typed: with literals
         * {" ", "/"}, both "12 / 34" and "12/34" give "1234".
         */
        public String getFilteredValue() {
            String ret = getValue();
            for (String toRemove : strippedChars) {
                ret = ret.replace(toRemove, "");
            }
            return ret;
        }
    }

    /**
     * Applies the field's formatting mask to the entered text.
     */
    public class FormattingTextWatcher implements TextWatcher {

        /**
         * Set when the watcher is built in inflateView, after editText is assigned; it keeps the
         * cursor position from the previous edit so forward typing can be told from deletion.
         */
        private int lastSelectionStart = editText.getEditText().getSelectionStart();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (editText.hasFocus()) {
                setDirty(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            final String inputText = getFormattedValue();
            final StringBuilder resultText = new StringBuilder();

            final String mask = getField().formatting();
            final int selectionStart = editText.getEditText().getSelectionStart();

            // inputIndex walks the stripped text, maskIndex walks the mask, and maskCharHit counts
            // the literals inserted at the cursor, so the cursor can be moved past them.
            int inputIndex = 0, maskIndex = 0;
            int maskCharHit = 0;

            // Simple implementation, use any mask like this: "#### / ####"
            if (mask != null) {
                // Stops when either the stripped text or the mask runs out, so characters beyond
                // the mask's slots are dropped and literals after the last typed character are not
                // added: with mask "## / ##", "12" stays "12" and "123" becomes "12 / 3".
                while (inputIndex < inputText.length() && maskIndex < mask.length()) {
                    // If the mask has symbols, apply them to the Editable.
                    while (maskIndex < mask.length() && mask.charAt(maskIndex) != '#') {
                        resultText.append(mask.charAt(maskIndex));
                        maskIndex++;

                        // Counts only when the cursor moved forward and the literal lands where
                        // the shifted cursor would be. Typing "3" after "12" moves the cursor from
                        // 2 to 3; the literals reach maskIndex 3, 4 and 5, so maskCharHit becomes
                        // 3 and the cursor ends at 6, after "3".
                        if (selectionStart + maskCharHit == maskIndex
                                && lastSelectionStart < selectionStart) {
                            maskCharHit++;
                        }
                    }

                    // Fill in the mask with characters from the editable.
                    while (inputIndex < inputText.length() && maskIndex < mask.length()
                            && mask.charAt(maskIndex) == '#') {
                        resultText.append(inputText.charAt(inputIndex));

                        inputIndex++;
                        maskIndex++;
                    }
                }

                final String result = resultText.toString();

                // Compared with the stripped text, not with the current Editable: deleting back to
                // "12 / " strips to "12" and rebuilds to "12", so the text is left as it is.
                if (!result.equals(inputText)) {
                    // The watcher detaches itself during clear and append so that its own rewrite
                    // does not re-enter afterTextChanged.
                    editText.getEditText().removeTextChangedListener(this);
                    s.clear();
                    s.append(result);
                    editText.getEditText().addTextChangedListener(this);

                    if (selectionStart <= result.length()) {
                        editText.getEditText().setSelection(Math.min(selectionStart + maskCharHit, result.length()));
                    }
                }
            }

            lastSelectionStart = editText.getEditText().getSelectionStart();
        }
    }
}
