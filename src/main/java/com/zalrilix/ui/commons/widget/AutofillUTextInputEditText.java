package com.zalrilix.ui.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.autofill.AutofillValue;

import com.zalrilix.ui.core.UTextInputEditText;

/**
 * A {@link UTextInputEditText} that overrides {@link #autofill(AutofillValue)} to observe
 * when autofill occurs.
 *
 */
public class AutofillUTextInputEditText extends UTextInputEditText {

    private boolean autofilled;

    public AutofillUTextInputEditText(Context context) {
        super(context);
    }

    public AutofillUTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutofillUTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag is set only here and is never cleared, so it stays true after the first autofill.
     */
    @Override
    public void autofill(AutofillValue value) {
        super.autofill(value);
        autofilled = true;
    }

    /**
     * To observe calls to {@link #autofill(AutofillValue)}.
     *
     * @return a boolean which can be observed to react to calls to
     *          {@link #autofill(AutofillValue)}.
     */
    public boolean getVisibilityStream() {
        return autofilled;
    }

}
