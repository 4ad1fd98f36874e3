/*
 * Android view that shows the tender title, a time-left message with a progress bar, and two
 * buttons whose taps are exposed as Observables. Child views are looked up by id in
 * onFinishInflate, so the setters work only after inflation has finished. The presenter drives all
 * content through the ActionPresenterView methods.
 */
package com.zalrilix.cta_decide_on_tender_dispatch;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.progress.HorizontalProgressBar;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class DecideOnTenderDispatchActionView extends ULinearLayout
        implements DecideOnTenderDispatchActionPresenter.ActionPresenterView {

    private UTextView responseTitleView;
    private UTextView progressMessageView;
    private HorizontalProgressBar progressBar;
    private UButton primaryButton;
    private UButton secondaryButton;

    /**
     * Chains to the three-argument constructor with null attributes and default style 0.
     */
    public DecideOnTenderDispatchActionView(Context context) {
        this(context, null);
    }

    public DecideOnTenderDispatchActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecideOnTenderDispatchActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        responseTitleView = (UTextView) findViewById(R.id.response_title);
        progressMessageView = (UTextView) findViewById(R.id.progress_message);
        progressBar = (HorizontalProgressBar) findViewById(R.id.progress_bar);
        primaryButton = (UButton) findViewById(R.id.primary_button);
        secondaryButton = (UButton) findViewById(R.id.secondary_button);
    }

    @Override
    public void setTitle(String formattedTitle) {
        responseTitleView.setText(formattedTitle);
    }

    @Override
    public void setPrimaryButtonText(String formattedPrimaryButtonText) {
        primaryButton.setText(formattedPrimaryButtonText);
    }

    @Override
    public void setSecondaryButtonText(String formattedSecondaryButtonText) {
        secondaryButton.setText(formattedSecondaryButtonText);
    }

    @Override
    public void setTimeRemaining(int minutesLeft, int timerMaxPeriodInMinutes) {
        // getQuantityString picks the plural form from minutesLeft and also passes it as the
        // format argument.
        progressMessageView.setText(
                getResources().getQuantityString(
                        R.plurals.time_to_book,
                        minutesLeft, minutesLeft));
        // Sets the fraction of the maximum period, so 3 minutes left of a 10-minute maximum gives
        // 0.3. Float division means a zero maximum yields infinity or NaN rather than an
        // exception.
        progressBar.setProgress((float) minutesLeft / (float) timerMaxPeriodInMinutes);
    }

    @Override
    public Observable<Unit> primaryClicks() {
        // The presenter maps these taps to the accept request; secondaryClicks feeds the decline
        // path.
        return primaryButton.clicks();
    }

    @Override
    public Observable<Unit> secondaryClicks() {
        return secondaryButton.clicks();
    }
}
