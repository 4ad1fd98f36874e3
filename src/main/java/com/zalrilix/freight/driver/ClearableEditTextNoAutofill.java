/*
 * A clearable text field that reports AUTOFILL_TYPE_NONE, so the Android autofill framework treats
 * it as not autofillable. Otherwise it behaves as ClearableEditText, through the three standard
 * view constructors.
 */
package com.zalrilix.freight.driver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.ui.commons.widget.ClearableEditText;

public class ClearableEditTextNoAutofill extends ClearableEditText {

    public ClearableEditTextNoAutofill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClearableEditTextNoAutofill(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditTextNoAutofill(Context context) {
        super(context);
    }

    @Override
    public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }
}
