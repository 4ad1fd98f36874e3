/*
 * Hosts the sample freight list: a coordinator layout whose recycler view receives a grid adapter
 * and a matching grid layout manager whenever addSection is called through SampleFreightListener.
 */
package com.zalrilix.freight_recyclerview_sample;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.URecyclerView;

class SampleFreightAdapterView extends UCoordinatorLayout implements SampleFreightInteractor.SampleFreightListener {

    private URecyclerView recyclerView;

    public SampleFreightAdapterView(Context context) {
        this(context, null);
    }

    public SampleFreightAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleFreightAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The recycler is looked up only after XML inflation, so it stays null for a view created
        // in code, and addSection would then throw.
        recyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    public void addSection(GridAdapter gridAdapter) {
        // The layout manager is created from the same adapter it is paired with, and each call
        // replaces both the manager and the adapter.
        recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), gridAdapter));
        recyclerView.setAdapter(gridAdapter);
    }
}
