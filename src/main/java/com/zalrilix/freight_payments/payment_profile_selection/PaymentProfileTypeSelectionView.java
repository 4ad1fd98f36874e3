/*
 * Layout view for choosing between a direct-deposit card and a factoring card, with a continue
 * button that stays disabled until a card is chosen. It hands the presenter the click streams of
 * the continue button and both cards, and the presenter calls back into it to recolour the cards.
 * The chosen card gets the brand primary background with white text, while the other goes back to
 * a white background with black text, and continue is enabled.
 */
package com.zalrilix.freight_payments.payment_profile_selection;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UCardView;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class PaymentProfileTypeSelectionView extends URelativeLayout
        implements PaymentProfileTypeSelectionPresenter.View2 {
    private UCardView directDepositCard, factoringCard;
    private UTextView factoringTitle, factoringSubtitle, directDepositTitle, directDepositSubtitle;
    private UButton continueButton;
    /**
     * Resolved from theme attributes in field initializers, which run after the URelativeLayout
     * constructor, so getContext() is already set.
     */
    private final int blackColor = UiExtensionsKt.resolveAttr(getContext(), R.attr.brandBlack).getColor();
    private final int primaryColor = UiExtensionsKt.resolveAttr(getContext(), R.attr.brandPrimary).getColor();
    private final int whiteColor = UiExtensionsKt.resolveAttr(getContext(), R.attr.brandWhite).getColor();


    public PaymentProfileTypeSelectionView(Context context) {
        this(context, null);
    }

    public PaymentProfileTypeSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentProfileTypeSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        directDepositCard = findViewById(R.id.direct_deposit_card);
        factoringCard = findViewById(R.id.factoring_card);
        factoringTitle = findViewById(R.id.factoring_title);
        factoringSubtitle = findViewById(R.id.factoring_subtitle);
        directDepositTitle = findViewById(R.id.direct_deposit_title);
        directDepositSubtitle = findViewById(R.id.direct_deposit_subtitle);
        continueButton = findViewById(R.id.continue_payment_selection);
        // Child views exist only once inflation has finished, and continue starts disabled so it
        // cannot be pressed before a card is picked.
        disableContinueButton();
    }

    @Override
    public Observable<Unit> clearSearchText() {
        return continueButton.clicks();
    }

    @Override
    public Observable<Unit> searchQueries() {
        return directDepositCard.clicks();
    }

    @Override
    public Observable<Unit> restartClicks() {
        return factoringCard.clicks();
    }

    /**
     * Factoring chosen: primary colours on the factoring card, white and black on the
     * direct-deposit card; the presenter calls this on the main thread after a factoring click.
     */
    @Override
    public void manualOverrideClicks() {
        hideLoading();
        ensureVisibilityRelay();
        enableContinueButton();
    }

    @Override
    public void showLoading() {
        reportImpressionHidden();
        isQueryValid();
        enableContinueButton();
    }

    private void hideLoading() {
        factoringCard.setCardBackgroundColor(primaryColor);
        factoringTitle.setTextColor(whiteColor);
        factoringSubtitle.setTextColor(whiteColor);
    }

    private void isQueryValid() {
        factoringCard.setCardBackgroundColor(whiteColor);
        factoringTitle.setTextColor(blackColor);
        factoringSubtitle.setTextColor(blackColor);
    }

    private void reportImpressionHidden() {
        directDepositCard.setCardBackgroundColor(primaryColor);
        directDepositTitle.setTextColor(whiteColor);
        directDepositSubtitle.setTextColor(whiteColor);
    }

    private void ensureVisibilityRelay() {
        directDepositCard.setCardBackgroundColor(whiteColor);
        directDepositTitle.setTextColor(blackColor);
        directDepositSubtitle.setTextColor(blackColor);
    }

    /**
     * Nothing in this class disables continue again after this, so switching between cards keeps
     * it enabled.
     */
    private void enableContinueButton() {
        continueButton.setEnabled(true);
    }

    private void disableContinueButton() {
        continueButton.setEnabled(false);
    }
}
