/*
 * Presents the active-jobs list: a pull-to-refresh wrapper shows loading and turns pull gestures
 * into a stream, and a recycler view shows the feed. The interactor drives it through the
 * ActiveJobsPresenter methods, which rely on the child views found after inflation.
 */
package com.zalrilix.freight_activejobs;

import android.content.Context;
import android.util.AttributeSet;

import freight.accessibility.ScrollStateObserver;

import kotlin.Unit;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

class ActiveJobsView extends ULinearLayout implements ActiveJobsInteractor.ActiveJobsPresenter {
    private PullToRefreshView refreshLayout;
    private URecyclerView recyclerView;

    public ActiveJobsView(Context context) {
        this(context, null);
    }

    public ActiveJobsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveJobsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The two child views are found only after inflation completes. The presenter methods below
     * dereference them, so they work only once this has run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.recyclerView = (URecyclerView) findViewById(R.id.active_job_list);
        this.refreshLayout = (PullToRefreshView) findViewById(R.id.refresh_layout);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Shows or hides the refresh spinner, so loading state and the pull indicator stay in one
        // place.
        this.refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public Observable<Unit> refreshStream() {
        return this.refreshLayout.refreshes();
    }

    /**
     * Sets a grid layout manager built from the adapter, then attaches the adapter. Scroll
     * listeners accumulate, so a second call registers the observer again.
     */
    @Override
    public void bindStreams(GridAdapter adapter, ScrollStateObserver feedAnalyticsConfig) {
        this.recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addOnScrollListener(feedAnalyticsConfig);
    }
}
