/*
 * A plain frame layout for the collapsed wallet card; none of its constructors inflate content or
 * look up children, they only forward to the parent class.
 */
package com.zalrilix.wallet_home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

public class WalletCollapsedCardView extends UFrameLayout {

    /**
     * The layout resource that pairs with this view, public so callers can inflate it directly.
     */
    public static final int LAYOUT_ID = R.layout.ub__payment_wallet_collapsed_card;

    public WalletCollapsedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WalletCollapsedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletCollapsedCardView(Context context) {
        super(context);
    }
}
