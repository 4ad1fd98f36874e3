/*
 * RecyclerView that hosts a card's grid items, with nested scrolling turned off once it is
 * inflated and a grid layout manager created from the adapter each time one is bound.
 */
package com.zalrilix.job_summary_card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilix.ui.core.URecyclerView;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

public class JobSummaryCardView extends URecyclerView {

    public JobSummaryCardView(Context context) {
        super(context);
    }

    public JobSummaryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JobSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With nested scrolling off, scroll gestures are not passed through nested scrolling to
        // the list that contains this card.
        setNestedScrollingEnabled(false);
    }

    void bindAdapter(GridAdapter adapter) {
        // The layout manager is created from the adapter, and it is set before the adapter itself;
        // the adapter is cast because GridAdapter is used here as a RecyclerView.Adapter.
        setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));

        setAdapter((RecyclerView.Adapter) adapter);
    }
}
