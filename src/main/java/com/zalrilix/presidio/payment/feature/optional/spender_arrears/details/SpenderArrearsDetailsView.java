/*
 * Spender-arrears details screen. After inflation it wires a vertical list whose
 * SearchRepositoryImpl adapter receives the item source, a header view built in code and a footer
 * inflated from its own layout. The list also gets an OAuthConfig decoration built from the
 * theme's horizontal divider drawable and an inset of the 8x spacing dimension, with a predicate
 * that is false only at position 0. The back button is only looked up.
 */
package com.zalrilix.presidio.payment.feature.optional.spender_arrears.details;

import items.SearchClient;

import recycler.SearchRepositoryImpl;
import recycler.OAuthConfig;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilix.presidio.payment.feature.optional.spender_arrears.details.header.SpenderArrearsDetailsHeaderView;
import com.zalrilix.ui.core.AttributeResolver;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import com.zalrilix.presidio.freight.R;

class SpenderArrearsDetailsView extends ULinearLayout {

    static final int layoutId = R.layout.ub__payment_spender_arrears_details;
    private static final int footerLayoutId = R
            .layout
            .ub__payment_spender_arrears_details_add_payment_footer_view;
    /**
     * Created along with the view, so this same instance already exists when onFinishInflate hands
     * it to the adapter.
     */
    private final SearchClient items = new SearchClient();
    private UImageView backButton;
    private SpenderArrearsDetailsHeaderView headerView;
    private ULinearLayout footerView;

    public SpenderArrearsDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpenderArrearsDetailsView(Context context) {
        this(context, null);
    }

    public SpenderArrearsDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backButton = findViewById(R.id.ub__payment_spender_arrears_details_back);
        URecyclerView urecyclerView = findViewById(R.id.ub__payment_spender_arrears_details_recycler);
        urecyclerView.setHasFixedSize(true);
        urecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this as parent with attachToRoot false builds the footer's layout parameters for
        // this layout without adding it as a child here. The adapter receives it instead.
        footerView = (ULinearLayout) LayoutInflater.from(getContext())
                .inflate(footerLayoutId, this, false);
        headerView = new SpenderArrearsDetailsHeaderView(getContext());
        urecyclerView.setAdapter(new SearchRepositoryImpl(
                items,
                headerView,
                footerView
        ));

        Drawable divider = AttributeResolver.resolve(getContext(), R.attr.dividerHorizontal).drawable();
        int dividerInset = getResources()
                .getDimensionPixelSize(R.dimen.ui__spacing_unit_8x);
        // For positions 0, 1 and 2 the predicate gives false, true and true, whatever itemCount
        // is.
        urecyclerView.addItemDecoration(new OAuthConfig(divider, dividerInset, 0,
                (position, itemCount) -> position > 0, false));
    }
}
