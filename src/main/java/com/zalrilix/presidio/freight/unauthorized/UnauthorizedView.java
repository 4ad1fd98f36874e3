/*
 * Layout that acts as the unauthorized interactor's Presenter. Every constructor chains to the
 * three-argument one, and child views are looked up only once inflation finishes.
 */
package com.zalrilix.presidio.freight.unauthorized;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;

public class UnauthorizedView extends UConstraintLayout implements UnauthorizedInteractor.Presenter {

    private UButton continueButton;

    public UnauthorizedView(Context context) {
        this(context, null);
    }

    public UnauthorizedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnauthorizedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child lookup must wait for onFinishInflate; before it, continueButton is null.
        continueButton = findViewById(com.zalrilix.presidio.freight.R.id.continue_button);
    }
}
