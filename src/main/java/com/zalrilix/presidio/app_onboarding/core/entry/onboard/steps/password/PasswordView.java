/*
 * A password screen built by create from a layout, whose next button sends the typed password to
 * the Password.Listener given at creation.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.ULinearLayout;

/**
 * The password step's view: the password typed goes to the onboarding when next is tapped.
 */
public class PasswordView extends ULinearLayout {

    private Password.Listener listener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static PasswordView create(ViewGroup parent, Password.Listener listener) {
        PasswordView view = (PasswordView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ub__step_password, parent, false);
        view.listener = listener;
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        EditText input = findViewById(R.id.password_input);
        // The listener field is read when next is tapped, not here. onFinishInflate runs inside
        // inflate, before create sets the field. The text goes out exactly as typed, including
        // empty.
        findViewById(R.id.password_next_button).setOnClickListener(button -> listener.onPasswordEntered(input.getText().toString()));
    }
}
