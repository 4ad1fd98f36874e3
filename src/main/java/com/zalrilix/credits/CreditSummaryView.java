/*
 * Layout container for the credit summary screen. Once its XML children are inflated, it finds the
 * app bar, collapsing toolbar, toolbar and recycler view by id. It then sets the back navigation
 * icon and the recycler's sizing and scrolling.
 */
package com.zalrilix.credits;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.widget.HeaderAppBarLayout;

import com.zalrilix.presidio.freight.R;

class CreditSummaryView extends ULinearLayout {

    private HeaderAppBarLayout appBarLayout;
    private UCollapsingToolbarLayout collapsingToolbar;
    private UToolbar toolbar;
    private URecyclerView recyclerView;

    public CreditSummaryView(Context context) {
        // The shorter constructors chain to the three-argument one, passing null attributes and a
        // default style of 0.
        this(context, null);
    }

    public CreditSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children exist only after inflation, so the lookups wait for this callback. A layout
        // lacking one of these ids leaves that field null.
        appBarLayout = (HeaderAppBarLayout) findViewById(R.id.appbar);
        collapsingToolbar = (UCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        recyclerView = (URecyclerView) findViewById(R.id.ub__credit_summary_recyclerview);
        // Fixed size tells the recycler that adapter content changes do not alter its own size.
        // Disabling nested scrolling stops its scroll events from reaching the collapsing parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
