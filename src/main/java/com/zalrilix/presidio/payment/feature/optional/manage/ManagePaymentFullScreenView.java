/*
 * Full-screen payment management screen. Once inflated, it finds its collapsing toolbar, toolbar,
 * list, and header and footer add-on containers, and gives the toolbar a back icon. Each
 * navigation tap becomes a call on whichever BackListener was last set. The list is fixed-size,
 * gets a DividerDecoration and stays out of nested scrolling. setBackListener may be called at any
 * time, and taps that arrive while no listener is set are ignored.
 */
package com.zalrilix.presidio.payment.feature.optional.manage;

import events.ClickEvent;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;

import recycler.DividerDecoration;

import com.zalrilix.presidio.freight.R;

class ManagePaymentFullScreenView extends ManagePaymentView {
    static final int layoutId = R.layout.ub__payment_manage_payment;

    private CollapsingToolbarLayout collapsingToolbar;
    private ULinearLayout footerAddonsLayout;
    private ULinearLayout headerAddonsLayout;
    private UToolbar toolbar;
    private URecyclerView recyclerView;
    private BackListener backListener;

    public ManagePaymentFullScreenView(Context context) {
        this(context, null);
    }

    public ManagePaymentFullScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagePaymentFullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation has finished, so every lookup runs here after
        // super. The UCollapsingToolbarLayout cast is stored through its CollapsingToolbarLayout
        // type.
        collapsingToolbar = (UCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);
        toolbar.navigationClicks().subscribe(this::onNavigationClick);

        recyclerView = (URecyclerView) findViewById(R.id.ub__payment_manage_payment_recyclerview);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list's scrolls are not passed up to a nested-scrolling
        // parent such as the collapsing toolbar.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(new DividerDecoration(getContext()));

        headerAddonsLayout = (ULinearLayout) findViewById(R.id.ub__payment_manage_header_addons_layout);
        footerAddonsLayout = (ULinearLayout) findViewById(R.id.ub__payment_manage_footer_addons_layout);
    }

    /**
     * The null check covers taps that come before setBackListener is called, or after it is passed
     * null.
     */
    private void onNavigationClick(ClickEvent aVoid) throws Exception {
        if (backListener != null) {
            backListener.onBack();
        }
    }

    void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    interface BackListener {
        void onBack();
    }
}
