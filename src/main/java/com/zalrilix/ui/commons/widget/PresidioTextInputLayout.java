package com.zalrilix.ui.commons.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/** A text input layout whose error line is set and shown by the form that owns it. */
public class PresidioTextInputLayout extends TextInputLayout {

    public PresidioTextInputLayout(Context context) {
        super(context);
    }

    public PresidioTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PresidioTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setErrorText(@Nullable CharSequence errorText) {
        setError(errorText);
    }

    public void setErrorShown(boolean shown) {
        setErrorEnabled(shown);
    }
}
