/*
 * Android view for the pending-offers tab that implements the presenter interface the interactor
 * drives. Its child views are looked up in onFinishInflate, so the presenter methods work only
 * once the pending_offers layout has been inflated. It exposes top-bar menu clicks and
 * pull-to-refresh gestures as observables and turns the refresh spinner on and off. It also binds
 * the grid adapter, switches the list between two theme background colours and offers the frame in
 * which the router places job details.
 */
package com.uber.pending_offers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import strings.StringResolver;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

class PendingOffersView extends UConstraintLayout implements PendingOffersInteractor.PendingOffersPresenter {
    private URecyclerView offersList;
    private PullToRefreshView refreshLayout;
    private UFrameLayout currentJobContainer;
    private TopbarRedesignView topBar;

    public PendingOffersView(Context context) {
        this(context, null);
    }

    public PendingOffersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendingOffersView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These IDs must exist in the inflated layout; if one is missing its field stays null and
        // later calls on it fail.
        offersList = findViewById(R.id.pending_offers_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        currentJobContainer = findViewById(R.id.pending_offers_current_job_container);
        topBar = findViewById(R.id.pending_offers_top_bar);
    }

    @Override
    public void showPendingLabel() {
        // Sets the localized title, makes the top bar visible and adds the headset menu icon whose
        // clicks reach getTopBarClicks.
        String title = StringResolver.resolve(getContext(), R.string.pending_label);
        topBar.setTitle(title);
        topBar.setVisibility(View.VISIBLE);
        topBar.addMenuIcon(R.drawable.ic_headset);
    }

    @Override
    public Observable<Unit> getTopBarClicks() {
        return topBar.menuClicks();
    }

    @Override
    public void showOffers(GridAdapter adapter) {
        // The layout manager is built from the same adapter and is set before the adapter is
        // attached.
        offersList.setLayoutManager(GridLayouts.createGridLayoutManager(this.getContext(), adapter));
        offersList.setAdapter(adapter);
    }

    @Override
    public void showChecked() {
        // The interactor uses the bgContainer theme colour when the feed comes back empty.
        int bgContainerColor = UiExtensionsKt.resolveAttr(this.getContext(), R.attr.bgContainer).getColor();
        offersList.setBackgroundColor(bgContainerColor);
    }

    @Override
    public void hideKeyboard2() {
        // The interactor uses the bgMonoSecondary theme colour when cards are shown.
        int bgMonoSecondary = UiExtensionsKt.resolveAttr(this.getContext(), R.attr.bgMonoSecondary).getColor();
        offersList.setBackgroundColor(bgMonoSecondary);
    }

    @Override
    public Observable<Unit> showUnchecked() {
        // Pull-to-refresh gestures feed the interactor's merged refresh pipeline.
        return refreshLayout.refreshes();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * PendingOffersRouter uses this frame as the container for job details screens.
     */
    public ViewGroup getCurrentJobContainer() {
        return currentJobContainer;
    }
}
