/*
 * A linear layout that, once inflated from XML, looks up its text input and continue button by id
 * and keeps them in fields; the two-argument constructor passes a default style attribute of 0.
 */
package com.zalrilix.user_identity_flow.cpf_flow.cpf_inline;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.CoreButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextInputEditText;

import com.zalrilix.presidio.freight.R;

public class CpfInlineView extends ULinearLayout {

    private UTextInputEditText inputEditText;
    private CoreButton continueButton;

    public CpfInlineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CpfInlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The lookups run after the children exist, and findViewById gives null for an id that is
        // absent from the inflated layout.
        inputEditText = (UTextInputEditText) findViewById(R.id.cpf_inline_input_edit_text);
        continueButton = (CoreButton) findViewById(R.id.cpf_inline_input_continue);
    }
}
