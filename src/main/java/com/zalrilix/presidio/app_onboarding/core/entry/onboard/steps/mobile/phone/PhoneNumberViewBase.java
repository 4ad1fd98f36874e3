/*
 * A frame holding one full-width, single-line, phone-type text field whose keyboard shows a done
 * action. After setAnchorView, pressing done performs a click on the anchor view, as if it were
 * tapped.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.UFrameLayout;

/**
 * The phone number input. The keyboard's done action taps the anchor (the step's next control).
 */
public class PhoneNumberViewBase extends UFrameLayout {

    private final UEditText input;

    public PhoneNumberViewBase(Context context) {
        super(context);
        input = new UEditText(context);
        input.setId(R.id.phone_number_input);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setSingleLine(true);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputView() {
        return input;
    }

    public void setAnchorView(View anchor) {
        // The action counts as handled only when it is done and the anchor's click listener ran.
        // Otherwise it returns false and default handling goes on. Each call replaces the previous
        // anchor.
        input.setOnEditorActionListener((view, actionId, event) -> actionId == EditorInfo.IME_ACTION_DONE && anchor.performClick());
    }
}
