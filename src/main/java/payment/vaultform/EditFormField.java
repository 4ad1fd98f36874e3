/*
 * Text input field of the dynamic vault form. inflateView sets up the EditText, and after that two
 * text watchers run on every edit. The first reports changes to the shared callback and refreshes
 * the card icon. The second, FormatWatcher, rewrites the text to the field's formatting pattern,
 * where '#' marks an input slot and any other character is a literal. FormatFilter strips those
 * literals back out for getRawValue and moves focus onward once the pattern is full, and getError
 * checks the parent match, then required, then exact length.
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
import android.widget.EditText;
import android.widget.TextView;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;
import com.zalrilix.ui.commons.widget.PresidioTextInputLayout;

import java.util.HashSet;

import strings.StringResolver;
import logging.Logger;
import payment.ui.CardIconCallback;
import com.zalrilix.presidio.freight.R;

public final class EditFormField extends FormField2 {

    /**
     * Pads the edit text and updates its icon as the text changes; the two-argument constructor
     * supplies CardIconCallback.NONE.
     */
    private final CardIconCallback inputHelper;
    TextView labelView;
    EditText editText;
    PresidioTextInputLayout inputLayout;
    /**
     * While true, each text change is reported through notifyFieldChanged; setValue clears it
     * around text it sets itself.
     */
    private boolean suppressChanges = true;
    /**
     * Single slot passed to setFilters; it stays null when the field has no formatting pattern,
     * and getRawValue checks for that.
     */
    private FormatFilter[] filters = new FormatFilter[1];

    EditFormField(VaultFormField field, VaultListener callback,
                         CardIconCallback inputHelper) {
        super(field, callback);
        this.inputHelper = inputHelper;
    }

    EditFormField(VaultFormField field, VaultListener callback) {
        this(field, callback, CardIconCallback.NONE);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.ub__vault_form_field_edit, container, false);
        editText = view.findViewById(R.id.ub__form_field_edit);
        inputLayout = view.findViewById(R.id.ub__form_text_layout);
        labelView = view.findViewById(R.id.ub__form_field_edit_label);
        inputHelper.applyPadding(editText);
        editText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (suppressChanges) {
                            notifyFieldChanged();
                        }
                        // Runs on every change, including programmatic ones from setValue and
                        // FormatWatcher.
                        inputHelper.updateIcon(editText, s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
        editText.setOnFocusChangeListener(this::onFocusChanged);
        editText.setOnEditorActionListener(this::onEditorAction);

        VaultFormField field = getField();
        // A null editable flag leaves the field enabled; only an explicit false disables it.
        if (field.editable() != null && !field.editable()) {
            editText.setEnabled(false);
        }

        // Stops the view from restoring its own saved text, so the text comes only from setValue,
        // which createField calls right after inflation.
        editText.setSaveEnabled(false);
        // Any other input type keeps the layout's default.
        if ("number".equals(field.inputType())) {
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        String formatting = field.formatting();
        if (formatting != null) {
            // Filters are installed only when a pattern exists.
            filters[0] = new FormatFilter(formatting);
            editText.setFilters(filters);
        }

        editText.setHint(field.placeholder());
        // When FormatWatcher rewrites the text, the first watcher sees its clear and append steps
        // as further changes.
        editText.addTextChangedListener(new FormatWatcher());

        String label = field.label();

        if (!TextUtils.isEmpty(label)) {
            labelView.setText(label);
        } else {
            // An empty or null label hides the label view.
            labelView.setVisibility(View.GONE);
        }

        setView(view);
    }

    private void onFocusChanged(View view, boolean focused) {
        if (focused) {
            // Gaining focus selects all existing text so that typing replaces it.
            editText.setSelection(0, editText.length());
        } else {  // Focus lost.
            notifyFieldChanged();
        }
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Enter counts only on key release, while the Done action is matched by action id whether
        // or not an event is supplied.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)
                || (actionId == EditorInfo.IME_ACTION_DONE)) {
            Logger.log("Vault Form submit requested into onEditorActionListener");
            notifySubmitRequested();
            // Consumes the action; returning false for other actions leaves default handling in
            // place.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getValue() {
        // Formatted text as shown, with literals included.
        return editText.getText().toString();
    }

    public String getRawValue() {
        // Without a pattern, the displayed text and the raw text are the same.
        if (filters[0] != null) {
            return filters[0].getUnmaskedText();
        } else {
            return editText.getText().toString();
        }
    }

    @Override
    public boolean isValid() {
        return getError() == null;
    }

    @Override
    public String getError() {
        // With a parent field, this field's current value must equal the parent's current value.
        if (getParentField() != null) {
            String parentInitialValue = getParentField().getField().value();
            String parentCurrentValue = getParentField().getValue();
            String fieldInitialValue = getField().value();
            String fieldCurrentValue = getValue();

            boolean parentHasSameValue = parentCurrentValue.equals(parentInitialValue);
            boolean fieldHasSameValue = fieldCurrentValue.equals(fieldInitialValue);
            // True when both fields still hold their initial values and at least one of them is
            // non-empty; in that case the mismatch error is skipped, so prefilled pairs are not
            // flagged until edited.
            boolean fieldWhichDependOnParentFieldIsNotValid = parentHasSameValue && fieldHasSameValue && (!TextUtils.isEmpty(fieldCurrentValue) ||
                    !TextUtils.isEmpty(parentCurrentValue));

            // Example: the parent now holds "1234" and this field holds "123" after editing, so
            // the mismatch message is returned.
            if (!parentCurrentValue.equals(getValue()) && !fieldWhichDependOnParentFieldIsNotValid) {
                return StringResolver.getString(
                        editText.getContext(),
                        "fab01f43-a7cc",
                        R.string.ub__payment_vault_error_message_fields_dont_match
                );
            }
        }

        // A null isRequired counts as not required.
        if (TextUtils.isEmpty(editText.getText()) && getField().isRequired() != null && getField().isRequired()) {
            return StringResolver.getString(
                    editText.getContext(),
                    "fab01f43-a7cc",
                    R.string.ub__payment_vault_error_message_required);
        }


        // Null or 0 turns the length check off. Otherwise the displayed text, literals included,
        // must have exactly that many characters; for example, inputLength 5 with "12/3" gives the
        // length error.
        int inputLength = getField().inputLength() == null ? 0 : getField().inputLength();
        if (inputLength != 0 && editText.getText().length() != inputLength) {
            return StringResolver.getString(
                    editText.getContext(),
                    "fab01f43-a7cc",
                    R.string.ub__payment_vault_error_message_incorrect_length,
                    inputLength);
        }
        // No rule failed.
        return null;
    }

    @Override
    public void setValue(String value) {
        // Text set programmatically does not notify the field-changed callback.
        suppressChanges = false;
        editText.setText(value);
        suppressChanges = true;
    }

    @Override
    public void onErrorVisibilityChanged(boolean showError) {
        if (showError) {
            // Shows the message stored by setErrorMessage, not a fresh getError result.
            inputLayout.setErrorText(getErrorMessage());
        } else {
            inputLayout.setErrorText((CharSequence) null);
            inputLayout.setErrorShown(false);
        }
        // Dirty follows whether the error is shown; clearing it also drops the base class's cached
        // value.
        setDirty(showError);
    }

    /**
     * Never alters input; it exists for its focus side effect and to supply the unmasked value.
     */
    private class FormatFilter implements InputFilter {

        private String pattern;
        /**
         * Every distinct non-'#' character of the pattern, stored as one-character strings.
         */
        private HashSet<String> ignoredChars = new HashSet<>();

        public FormatFilter(String pattern) {
            this.pattern = pattern;
            for (int i = 0; i < this.pattern.length(); i++) {
                char ch = this.pattern.charAt(i);
                if (ch != '#') {
                    ignoredChars.add(Character.toString(ch));
                }
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd,
                                   Spanned dest, int destStart, int destEnd) {

            // Fires when text is inserted at or past the last pattern position; for example,
            // pattern "##/##" (length 5) triggers once insertion starts at index 4.
            if (pattern.length() - 1 <= destStart && sourceEnd - sourceStart > 0) {
                // Focus next field
                if (getView2() != null) {
                    View next = getView2().focusSearch(View.FOCUS_DOWN);
                    if (next != null) {
                        next.requestFocus();
                    }
                }
            }
            // Null tells the framework to accept the input unchanged.
            return null;
        }

        public String getUnmaskedText() {
            String editTextValue = editText.getText().toString();
            // Removes every occurrence of each literal anywhere in the text; for example, "12/34"
            // with pattern "##/##" gives "1234".
            for (String ch : ignoredChars) {
                editTextValue = editTextValue.replace(ch, "");
            }

            return editTextValue;
        }
    }

    public class FormatWatcher implements TextWatcher {

        /**
         * Cursor position after the previous pass, used to tell whether the cursor moved forward.
         */
        private int lastSelection = editText.getSelectionStart();

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (editText.hasFocus()) {
                // An edit while focused resets the dirty state.
                setDirty(false);
            }
        }

        public void afterTextChanged(Editable s) {
            // Reformats from the unmasked text so that repeated passes do not duplicate literals.
            String raw = getRawValue();
            StringBuilder format = new StringBuilder();

            String pattern = getField().formatting();

            String formatted = raw;
            if (pattern != null) {
                int sourceIndex = 0;
                int patternIndex = 0;
                int offset = 0;
                int selectionStart = editText.getSelectionStart();

                // Alternates between copying pattern literals and filling '#' slots with raw
                // characters until either runs out. With "##/##", raw "123" gives "12/3", raw "12"
                // gives "12" with no trailing "/", and raw "12345" is cut to "12/34".
                while (sourceIndex < raw.length() && patternIndex < pattern.length()) {
                    while (patternIndex < pattern.length() && pattern.charAt(patternIndex) != '#') {
                        format.append(pattern.charAt(patternIndex));
                        patternIndex++;
                        // increment offset if static character in pattern is before selection
                        if (selectionStart + offset == patternIndex && lastSelection < selectionStart) {
                            offset++;
                        }
                    }

                    while (sourceIndex < raw.length() && patternIndex < pattern.length() && pattern.charAt(patternIndex) == '#') {
                        format.append(raw.charAt(sourceIndex));
                        sourceIndex++;
                        patternIndex++;
                    }

                }

                formatted = format.toString();
                if (!formatted.equals(raw)) {
                    // Detached during the rewrite so that clear and append do not re-enter this
                    // method.
                    editText.removeTextChangedListener(this);
                    s.clear();
                    s.append(formatted);
                    editText.addTextChangedListener(this);

                    // Update selection
                    if (selectionStart <= formatted.length()) {
                        editText.setSelection(Math.min(selectionStart + offset, formatted.length()));
                    }
                }
            }
            // Recorded after any rewrite, for the next pass's comparison.
            lastSelection = editText.getSelectionStart();
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    }
}
