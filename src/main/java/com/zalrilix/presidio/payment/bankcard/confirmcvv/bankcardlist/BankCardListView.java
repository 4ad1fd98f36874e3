/*
 * Bank card list screen for payment verification. The constructor loads the divider drawable.
 * Inflation then titles the collapsing toolbar, wires the back icon and prepares the recycler
 * view. A back tap reaches the listener installed with setBackListener, if there is one.
 */
package com.zalrilix.presidio.payment.bankcard.confirmcvv.bankcardlist;

import events.ClickEvent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ResourceUtils;
import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;
import decoration.DrawableDividerDecoration;
import text.StringResources;

class BankCardListView extends UCoordinatorLayout {

    interface BackListener {
        void onBack();
    }

    private URecyclerView recyclerView;
    private BackListener backListener;
    private Drawable dividerDrawable;

    public BankCardListView(Context context) {
        this(context, null);
    }

    public BankCardListView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public BankCardListView(Context context, AttributeSet attributeset, int defStyleAttr) {
        super(context, attributeset, defStyleAttr);
        // Loaded in the constructor, which runs before onFinishInflate, so the drawable is ready
        // when the divider decoration is added.
        dividerDrawable = ResourceUtils.getDrawable(context, R.drawable.ub__payment_list_item_divider);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        UCollapsingToolbarLayout collapsingToolbarLayout = (UCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitleText(StringResources.get(getContext(), R.string.payment_verify_payment));

        UToolbar toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);
        // Each navigation icon tap is routed to onNavigationClick, which forwards it to the
        // current listener.
        toolbar.navigationClicks().subscribe(this::onNavigationClick);

        recyclerView = (URecyclerView) findViewById(R.id.ub__payment_bank_card_list_recyclerview);
        // Tells the RecyclerView that changes to adapter content do not change its own size, so it
        // can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        // Draws dividerDrawable between list items.
        recyclerView.addItemDecoration(new DrawableDividerDecoration(dividerDrawable));
    }

    private void onNavigationClick(ClickEvent event) throws Exception {
        // A tap before any listener is set, or after it is set to null, is ignored.
        if (backListener != null) {
            backListener.onBack();
        }
    }

    void setBackListener(BackListener backListener) {
        // Replaces any earlier listener, and passing null turns back forwarding off.
        this.backListener = backListener;
    }
}
