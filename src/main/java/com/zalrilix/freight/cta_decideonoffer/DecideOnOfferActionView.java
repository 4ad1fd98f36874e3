package com.zalrilix.freight.cta_decideonoffer;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.progress.CountdownProgressItem;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import org.threeten.bp.Instant;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

/**
 * Root view of the decide_on_offer_sticky_footer layout; the inflate cast in the scope relies on
 * this.
 */
class DecideOnOfferActionView extends ULinearLayout
    implements DecideOnOfferActionPresenter.PresenterView {

    private UTextView titleText;
    private URecyclerView progressRecycler;
    private UButton primaryButton;
    private UButton secondaryButton;

    private GridAdapter adapter;
    private CountdownProgressItem timerProgress;

    public DecideOnOfferActionView(Context context) {
        this(context, null);
    }

    public DecideOnOfferActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecideOnOfferActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Children are looked up only after inflation. A missing id leaves the field null, and the
     * later setters throw on it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.response_title);
        progressRecycler = findViewById(R.id.progress_bar_recycler);
        primaryButton = findViewById(R.id.primary_button);
        secondaryButton = findViewById(R.id.secondary_button);

        // The grid layout manager is built from the same adapter the recycler shows.
        adapter = new GridAdapter();
        progressRecycler.setNestedScrollingEnabled(false);
        progressRecycler.setAdapter(adapter);
        progressRecycler.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setPrimaryButtonText(String string) {
        primaryButton.setText(string);
    }

    @Override
    public void setSecondaryButtonText(String string) {
        secondaryButton.setText(string);
    }

    /**
     * Each call adds another countdown item to the adapter. The returned stream is that item's
     * state.
     */
    @Override
    public Observable<Unit> startTimer(int minutes, Instant expiryTime) {
        timerProgress = new CountdownProgressItem(minutes, expiryTime, R.layout.default_title_progress_bar, this::formatTimeToDecline);
        adapter.addItem(timerProgress);
        adapter.notifyDataSetChanged();

        return timerProgress.state();
    }

    /**
     * The count both picks the plural form and fills the placeholder, e.g. 1 selects the singular
     * form with "1".
     */
    private String formatTimeToDecline(Integer timeToDecline) {
        return getResources().getQuantityString(R.plurals.offer_job_time_to_decline, timeToDecline, timeToDecline);
    }

    @Override
    public Observable<Unit> primaryClicks() {
        return primaryButton.clicks();
    }

    @Override
    public Observable<Unit> secondaryClicks() {
        return secondaryButton.clicks();
    }
}
