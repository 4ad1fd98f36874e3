/*
 * Hosts the add-carrier-payment screen. After inflation it looks up the back button, support image
 * and payment container, and it exposes the two buttons' taps as streams for the presenter. The
 * container holds one payment child view at a time.
 */
package com.zalrilix.freight_payments.payment_wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import kotlin.Unit;

class AddCarrierPaymentView extends ULinearLayout implements AddCarrierPaymentPresenter.PresenterView {
    private UImageView backButton;
    private UImageView supportImage;
    private ViewGroup paymentContainer;

    public AddCarrierPaymentView(Context context) {
        this(context, null);
    }

    public AddCarrierPaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddCarrierPaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.backButton = findViewById(R.id.back_button);
        this.paymentContainer = findViewById(R.id.payment_container);
        this.supportImage = findViewById(R.id.support_image);
        // The support image is shown whenever the layout is inflated.
        this.supportImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window clears focus from this view through hideSelf.
        hideSelf();
    }

    @Override
    public Observable<Unit> getBackClicks() {
        // Depends on onFinishInflate having run; before that backButton is null.
        return this.backButton.clicks();
    }

    @Override
    public Observable<Unit> getSupportClicks() {
        return this.supportImage.clicks();
    }

    public void hideSelf() {
        UiExtensionsKt.clearFocus(this);
    }

    void showPaymentView(View view) {
        // Clearing first keeps at most one payment view in the container.
        this.paymentContainer.removeAllViews();
        this.paymentContainer.addView(view);
    }

    void removePaymentView(View view) {
        this.paymentContainer.removeView(view);
    }
}
