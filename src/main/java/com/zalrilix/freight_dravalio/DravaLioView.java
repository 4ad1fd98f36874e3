/*
 * Finds its recycler and pull-to-refresh views and creates the load-more relay once inflation
 * finishes. The presenter methods rely on onFinishInflate having run, since these fields are null
 * before it. showCards installs an adapter with a new grid layout manager and replaces the
 * endless-scroll listener with one bound to that manager. Reaching the end of the list pushes a
 * Unit into the relay that loadMoreEvents exposes. Refresh gestures come straight from the
 * pull-to-refresh view, and setRefreshing drives its indicator.
 */
package com.zalrilix.freight_dravalio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import com.zalrilix.freight_ui.EndlessScrollListener;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import io.reactivex.Observable;

/**
 * Grid of past job cards with pull to refresh and endless scrolling. It serves as the presenter
 * for DravaLioInteractor.
 */
class DravaLioView extends ULinearLayout implements DravaLioInteractor.DravaLioPresenter {

    private URecyclerView recyclerView;
    private PullToRefreshView refreshLayout;

    /**
     * A PublishRelay never terminates, so loadMoreEvents never completes or errors. Events sent
     * while nobody is subscribed are dropped.
     */
    private com.jakewharton.rxrelay2.PublishRelay<Unit> loadMoreSubject;
    /**
     * Null until the first showCards call.
     */
    private EndlessScrollListener scrollListener;

    public DravaLioView(Context context) {
        this(context, null);
    }

    public DravaLioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DravaLioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        recyclerView = findViewById(R.id.past_jobs_recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        loadMoreSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    }

    @Override
    public void showCards(GridAdapter adapter) {
        recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = GridLayouts.createGridLayoutManager(getContext(), adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Drops the listener tied to the previous layout manager, so repeated showCards calls keep
        // only one listener.
        recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = createScrollListener(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private EndlessScrollListener createScrollListener(GridLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page and item count are ignored; subscribers only learn that more items should
                // be loaded.
                loadMoreSubject.accept(Unit.INSTANCE);
            }
        };
    }

    @Override
    public void dismissModal() {
        // Before the first showCards call there is no listener, so this does nothing.
        if(scrollListener != null) {
            scrollListener.reset();
            scrollListener.onLoadFinished();
        }
    }

    @Override
    public Observable<Unit> loadMoreEvents() {
        // hide() keeps callers from pushing into the relay.
        return loadMoreSubject.hide();
    }

    @Override
    public void setRefreshing(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public Observable<Unit> refreshEvents() {
        return refreshLayout.refreshes();
    }
}
