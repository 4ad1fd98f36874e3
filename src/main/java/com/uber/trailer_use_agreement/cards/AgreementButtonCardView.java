/*
 * A card layout holding an authorization text, a check image and an agree button, with
 * package-private setters and click streams used by AgreementButtonCardBinder. Child views are
 * looked up once in onFinishInflate, so every setter and stream needs an instance inflated from
 * its layout, as createCardView does.
 */
package com.uber.trailer_use_agreement.cards;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

/**
 * The view that consists of an authorization text, a button to accept the agreement, and a check image that has to
 * be selected before the agreement can be accepted.
 */
public class AgreementButtonCardView extends ConstraintLayout {
    UTextView authorizationView;
    UImageView checkImageView;
    BaseMaterialButton agreeButton;

    public AgreementButtonCardView(Context context) {
        this(context, null);
    }

    public AgreementButtonCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgreementButtonCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Until this runs the three fields are null, so any setter or click stream called earlier
        // throws NullPointerException.
        authorizationView = findViewById(R.id.authorization);
        checkImageView = findViewById(R.id.check_button);
        agreeButton = findViewById(R.id.agree_button);
    }

    void setAuthorizationText(String text) {
        authorizationView.setText(text);
    }

    void setCheckImageResource(int resId) {
        checkImageView.setImageResource(resId);
    }

    void setButtonText(String text) {
        agreeButton.setText(text);
    }

    /**
     * Both refreshCheckState and updateViewState in the binder call this, so the latest call
     * decides the state.
     */
    void setButtonEnabled(boolean enabled) {
        agreeButton.setEnabled(enabled);
    }

    /**
     * The binder filters this stream by accepted state before it toggles the check.
     */
    Observable<Unit> checkClicks() {
        return checkImageView.clicks();
    }

    Observable<Unit> agreeClicks() {
        return agreeButton.clicks();
    }
}
