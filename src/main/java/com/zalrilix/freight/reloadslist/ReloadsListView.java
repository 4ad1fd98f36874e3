/*
 * Top-bar-and-container layout for the reloads screen that serves as the presenter's Events
 * source. onFinishInflate looks up the top bar and the job list container and sets the back icon,
 * title and headset menu icon. The router places the jobs list in the container returned by
 * showUnchecked.
 */
package com.zalrilix.freight.reloadslist;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class ReloadsListView extends UConstraintLayout implements ReloadsListPresenter.Events {

    private TopbarRedesignView topBar;
    private UFrameLayout jobListContainer;

    public ReloadsListView(Context context) {
        this(context, null);
    }

    public ReloadsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReloadsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups happen here rather than in the constructors because child views exist only
        // once inflation has finished, so topBar and jobListContainer are null before this runs.
        topBar = findViewById(R.id.top_bar);
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
        topBar.setTitle(getResources().getString(R.string.reloads_title));
        topBar.addMenuIcon(R.drawable.ic_headset);
        jobListContainer = findViewById(R.id.job_list_container);
    }

    UFrameLayout showUnchecked() {
        return jobListContainer;
    }

    @Override
    public Observable<Unit> headsetClicks() {
        // Clicks on the navigation (back) icon are published as headsetClicks; the presenter pops
        // the screen on this stream.
        return topBar.navigationClicks();
    }

    @Override
    public Observable<Unit> backClicks() {
        // Clicks on the menu icon, the headset icon added in onFinishInflate, are published as
        // backClicks; the presenter requests support on this stream.
        return topBar.menuClicks();
    }
}
