package com.uber.waypointsummarycard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilix.ui.core.URecyclerView;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

/**
 * The waypoint summary card: a list of the job's waypoint rows, inflated from
 * R.layout.waypoint_summary_card by WaypointSummaryCardPresenter.
 */
public class WaypointSummaryCardView extends URecyclerView {

    public WaypointSummaryCardView(Context context) {
        super(context);
    }

    public WaypointSummaryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setNestedScrollingEnabled(false);
    }

    /**
     * Installs a grid layout manager built from the adapter, then the adapter.
     */
    public void setAdapter(GridAdapter adapter) {
        setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
        setAdapter((RecyclerView.Adapter) adapter);
    }
}
