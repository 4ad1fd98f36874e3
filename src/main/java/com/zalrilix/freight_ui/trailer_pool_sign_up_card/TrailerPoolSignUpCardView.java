/*
 * Card view with a title, a subtitle, a sign-up button and a circular dismiss button. It exposes
 * the two buttons' clicks as Observables and lets the binder enable or disable dismissal. Child
 * views are found once in onFinishInflate, which also gives the dismiss button its trash-can icon.
 * The view must therefore be inflated from a layout holding these ids before any setter or click
 * stream is used.
 */
package com.zalrilix.freight_ui.trailer_pool_sign_up_card;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.button.CircleButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class TrailerPoolSignUpCardView extends UConstraintLayout {

    private UTextView titleView;
    private UTextView subtitleView;
    private BaseMaterialButton signUpButton;
    private CircleButton dismissButton;

    public TrailerPoolSignUpCardView(Context context) {
        this(context, null);
    }

    public TrailerPoolSignUpCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TrailerPoolSignUpCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (UTextView) findViewById(R.id.title);
        subtitleView = (UTextView) findViewById(R.id.subtitle);
        signUpButton = (BaseMaterialButton) findViewById(R.id.sign_up_button);
        dismissButton = (CircleButton) findViewById(R.id.dismiss_button);

        dismissButton.setIcon(
                UiExtensionsKt.getDrawable(getContext(), R.drawable.ub_ic_trash_can)
        );
    }

    public void setContent(String title, String subtitle, String signUpText) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        signUpButton.setText(signUpText);
    }

    /**
     * Emits sign-up button clicks, which the binder routes to signUpClicks.
     */
    public Observable<Unit> showUnchecked() {
        return signUpButton.clicks();
    }

    /**
     * Emits dismiss button clicks, which the binder routes to dismissClicks.
     */
    public Observable<Unit> showChecked() {
        return dismissButton.clicks();
    }

    /**
     * Called on the main thread from the binder's dismiss-enabled subscription, once at each bind
     * and again on every later setDismissEnabled call.
     */
    public void setDismissEnabled(boolean isEnabled) {
        dismissButton.setEnabled(isEnabled);
    }
}
