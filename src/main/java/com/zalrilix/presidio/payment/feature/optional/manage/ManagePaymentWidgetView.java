/*
 * Compact variant of the payment management view that holds only a list. After inflation it finds
 * the list by the same id the full-screen variant uses, marks it fixed-size, turns off nested
 * scrolling and adds a DividerDecoration built from this view's context.
 */
package com.zalrilix.presidio.payment.feature.optional.manage;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.URecyclerView;

import recycler.DividerDecoration;

import com.zalrilix.presidio.freight.R;

class ManagePaymentWidgetView extends ManagePaymentView {

    static final int layoutId = R.layout.ub__payment_manage_payment_widget;
    private URecyclerView recyclerView;

    public ManagePaymentWidgetView(Context context) {
        this(context, null);
    }

    public ManagePaymentWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagePaymentWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = (URecyclerView) findViewById(R.id.ub__payment_manage_payment_recyclerview);
        recyclerView.setHasFixedSize(true);
        // Turning nested scrolling off keeps list scrolls from being handed to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerDecoration(getContext()));
    }
}
