/*
 * Shows a response title, a progress bar with a centered message, and primary and secondary
 * buttons for deciding on a job tender. The child views are found once inflation finishes, so
 * every setter and click stream needs an inflated instance. The setters write straight to the
 * child views, and the click methods hand out each button's click stream.
 */
package com.zalrilix.freight_ui.decide_on_job_tender_cta_action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import kotlin.Unit;
import com.zalrilix.freight_ui.progress.TitleHorizontalProgressBar;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
public class DecideOnJobTenderActionView extends ULinearLayout {

    private UTextView responseTitle;
    private TitleHorizontalProgressBar progressBar;
    private UButton primaryButton;
    private UButton secondaryButton;


    public DecideOnJobTenderActionView(Context context) {
        this(context, null);
    }

    public DecideOnJobTenderActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecideOnJobTenderActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        responseTitle = (UTextView) findViewById(R.id.response_title);
        primaryButton = (UButton) findViewById(R.id.primary_button);
        secondaryButton = (UButton) findViewById(R.id.secondary_button);
        UFrameLayout progressContainer = (UFrameLayout) findViewById(R.id.cta_progress_bar);
        // The progress bar is built in code and placed inside the cta_progress_bar frame, so the
        // layout only supplies an empty container.
        progressBar = new TitleHorizontalProgressBar(getContext());
        progressBar.setMessageGravity(Gravity.CENTER);
        progressContainer.addView(progressBar);
    }

    public void setResponseTitle(String title){
        responseTitle.setText(title);
    }

    public void setPrimaryText(String title){
        primaryButton.setText(title);
    }

    public void setSecondaryText(String title){
        secondaryButton.setText(title);
    }

    public void setProgressTitle(String title) {
        progressBar.setMessage(title);
    }

    public void setProgress(float progress) {
        // Passes the float through unchanged; its expected range is set by
        // TitleHorizontalProgressBar.
        progressBar.setProgress(progress);
    }

    /**
     * Each call returns the primary button's own click stream, and the caller owns the
     * subscription.
     */
    public Observable<Unit> primaryClicks() {
        return primaryButton.clicks();
    }

    public Observable<Unit> secondaryClicks() {
        return secondaryButton.clicks();
    }
}
