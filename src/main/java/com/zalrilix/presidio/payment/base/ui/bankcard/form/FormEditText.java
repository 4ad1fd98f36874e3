/*
 * Text input that accepts a FormFieldState and exposes its text as a form value. Applying a state
 * sets the error text from the state's error and marks the field validated when the state is
 * valid. Every constructor installs a listener that clears both the error and the validated mark
 * before each text change, so a state stays shown only until the text next changes.
 */
package com.zalrilix.presidio.payment.base.ui.bankcard.form;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.KeyValueCache;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.input.BaseEditText;

public class FormEditText extends BaseEditText implements formbinding.FormStateBindable<FormFieldState>, formvalue.FormValueSource {

    @Override
    public Object getFormValue() {
        // Delegates to getValue, so the form value is never null.
        return getValue();
    }

    public FormEditText(Context context) {
        super(context, null);
        installClearOnChangeListener();
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
	    installClearOnChangeListener();
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
	    installClearOnChangeListener();
    }

    public void setFormState(FormFieldState formState) {
		// A null state is ignored, leaving any earlier error and validated mark in place.
		if (formState == null)
			return;

        // Errors
	    setErrorText(formState.error().getText(getResources()));

	    // Validated
	    if (formState.isValid()) {
		    // An invalid state does not reset the mark; only the edit listener below clears it.
		    setValidated(true);
	    }
    }

	public CharSequence getValue() {
		// Null text yields an empty string rather than null.
		if (((UEditText) getEditTextView()).getText() == null) {
			return "";
		} else {
			return ((UEditText) getEditTextView()).getText().toString();
		}
	}

	private void installClearOnChangeListener() {
		((UEditText) getEditTextView()).addTextChangedListener(new KeyValueCache() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Clear error text when typing
				FormEditText.this.setErrorText("");
				FormEditText.this.setValidated(false);
			}
		});
	}
}
