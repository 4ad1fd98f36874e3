/*
 * Layout that implements View2 by handing the title and the navigation clicks to a top bar, and
 * exposes a frame container for content. Both child views are looked up in onFinishInflate, so
 * setTitle, navigationClicks and showUnchecked rely on inflation having finished first.
 */
package com.uber.alternative_jobs_list;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

class AlternativeJobsListView extends UConstraintLayout implements AlternativeJobsListInteractor.View2 {
    private TopbarRedesignView topBar;
    private UFrameLayout container;

    public AlternativeJobsListView(Context context) {
        this(context, null);
    }

    public AlternativeJobsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlternativeJobsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topBar = (TopbarRedesignView) findViewById(R.id.top_bar);
        // The cross icon makes the navigation button act as close; the interactor answers its
        // clicks by dismissing the screen.
        topBar.setNavigationIcon(R.drawable.uf_ic_cross);

        container = (UFrameLayout) findViewById(R.id.alternative_jobs_list_container);
    }

    @Override
    public void setTitle(String title) {
        topBar.setTitle(title);
    }

    @Override
    public Observable<Unit> navigationClicks() {
        return topBar.navigationClicks();
    }

    /**
     * Returns the container located during inflation; it is null if called before onFinishInflate
     * has run.
     */
    UFrameLayout showUnchecked() {
        return container;
    }

}
