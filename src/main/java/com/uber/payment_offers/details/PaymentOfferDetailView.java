/*
 * Android linear layout for a payment offer's detail screen. After inflation it finds its toolbar,
 * list, error and loading children by ID, sets the back icon on the toolbar and shows the progress
 * bar.
 */
package com.uber.payment_offers.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UProgressBar;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

public class PaymentOfferDetailView extends ULinearLayout {

    private UToolbar toolbar;
    private URecyclerView recyclerView;
    private ViewGroup errorView;
    private UProgressBar loadingProgressBar;
    private ViewGroup loadingView;

    public PaymentOfferDetailView(Context context) {
        // The constructors chain so that each one ends in the super call, with a null attribute
        // set or a zero default style when those are not given.
        this(context, null);
    }

    public PaymentOfferDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentOfferDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs only once the XML children are inflated, which is why the lookups happen here and not
     * in a constructor. A layout without one of these IDs gives null, and the toolbar or progress
     * bar call then fails.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        recyclerView = (URecyclerView) findViewById(R.id.ub__payment_offer_details_recycler_view);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        errorView = findViewById(R.id.ub__payment_offer_details_error_view);
        loadingProgressBar = findViewById(R.id.ub__payment_offer_details_loading_progress_bar);
        loadingView = findViewById(R.id.ub__payment_offer_details_loading);
        loadingProgressBar.setVisibility(VISIBLE);
    }
}
