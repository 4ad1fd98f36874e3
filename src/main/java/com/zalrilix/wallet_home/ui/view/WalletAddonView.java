/*
 * A plain frame layout for the wallet add-on item; it inflates nothing itself and only passes
 * constructor arguments to its parent.
 */
package com.zalrilix.wallet_home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

public class WalletAddonView extends UFrameLayout {

    /**
     * Exposes the matching layout resource so other code can inflate it without hard-coding the
     * id.
     */
    public static final int LAYOUT_ID = R.layout.ub__payment_wallet_addon;

    public WalletAddonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WalletAddonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletAddonView(Context context) {
        super(context);
    }
}
