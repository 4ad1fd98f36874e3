/*
 * Layout for a list of partner accounts that, once its XML children are inflated, looks up a
 * toolbar and gives it a back navigation icon, then looks up a recycler view for the accounts.
 */
package com.uber.loyalty_points_to_ubercash.partner_account_list;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

class LoyaltyPointsPartnerAccountListView extends ULinearLayout {
    private URecyclerView accountList;
    private UToolbar toolbar;

    public LoyaltyPointsPartnerAccountListView(Context context) {
        this(context, null);
    }

    public LoyaltyPointsPartnerAccountListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoyaltyPointsPartnerAccountListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child lookups wait for onFinishInflate because findViewById finds no children before
     * inflation ends, and a missing toolbar id would throw on the icon call.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        accountList = findViewById(R.id.loyalty_points_account_list);
    }
}
