/*
 * Shows facility reviews as a grid inside a pull-to-refresh layout under a top bar, acting as the
 * presenter's ReviewsView. It turns pull-to-refresh, back-button and scroll-to-end actions into
 * observables. It takes commands to set the adapter, toggle the refresh spinner and manage
 * pagination through the scroll listener created in setAdapter.
 */
package com.zalrilix.facilityreviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalrilix.freight_ui.EndlessScrollListener;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

class FacilityReviewsView extends ULinearLayout implements FacilityReviewsPresenter.ReviewsView {
    private URecyclerView recyclerView;
    private EndlessScrollListener scrollListener;
    private PullToRefreshView pullToRefreshView;
    private TopbarRedesignView topBar;
    /**
     * BehaviorRelay replays the latest load-more event to each new subscriber.
     */
    private BehaviorRelay<Unit> loadMoreRelay = BehaviorRelay.create();

    public FacilityReviewsView(Context context) {
        this(context, null);
    }

    public FacilityReviewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilityReviewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are looked up only after inflation, so these fields stay null before it, and
        // the layout must contain these ids.
        recyclerView = findViewById(R.id.recycler_view);
        pullToRefreshView = findViewById(R.id.refresh_layout);

        topBar = findViewById(R.id.facility_reviews_top_bar);
        topBar.setTitle(getContext().getString(R.string.reviews_header));
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        pullToRefreshView.setRefreshing(refreshing);
    }

    @Override
    public Observable<Unit> refreshes() {
        return pullToRefreshView.refreshes();
    }

    /**
     * The scroll listener exists only from here on, which is why the pagination methods check it
     * for null.
     */
    @Override
    public void setAdapter(GridAdapter adapter, int spanCount) {
        GridLayoutManager layoutManager = GridLayouts.createGridLayoutManager(getContext(), adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        scrollListener = createScrollListener(layoutManager, spanCount);

        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public Observable<Unit> loadMoreEvents() {
        return loadMoreRelay.hide();
    }


    private EndlessScrollListener createScrollListener(GridLayoutManager layoutManager, int spanCount) {
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager, spanCount) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page and item counts are ignored; each callback becomes a plain Unit signal.
                loadMoreRelay.accept(Unit.INSTANCE);
            }
        };
        return scrollListener;
    }

    @Override
    public void hideLoadingIndicator() {
        if (scrollListener != null) {
            // Ends the pending load and re-enables the listener.
            scrollListener.onLoadFinished();
            scrollListener.setEnabled(true);
        }
    }

    @Override
    public void resetPagination() {
        if (scrollListener != null) {
            // Resets the listener's paging state, then clears any pending load.
            scrollListener.reset();
            scrollListener.onLoadFinished();
        }
    }

    @Override
    public Observable<Unit> backClicks() {
        // Back presses are the top bar's navigation icon clicks.
        return topBar.navigationClicks();
    }
}
