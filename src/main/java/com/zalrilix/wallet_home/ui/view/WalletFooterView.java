/*
 * A frame layout for the wallet list footer that, once its layout has finished inflating, keeps a
 * reference to the footer text view.
 */
package com.zalrilix.wallet_home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class WalletFooterView extends UFrameLayout {

    public static final int LAYOUT_ID = R.layout.ub__payment_wallet_footer;


    /**
     * Null until onFinishInflate runs, and null afterwards if the inflated layout has no view with
     * the footer text id.
     */
    private UTextView footerText;

    public WalletFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WalletFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletFooterView(Context context) {
        super(context);
    }

    /**
     * Passes both the default style attribute and the default style resource through to the
     * parent.
     */
    public WalletFooterView(Context context, AttributeSet attrs, int defStyle, int attr) {
        super(context, attrs, defStyle, attr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        footerText = findViewById(R.id.ub__wallet_footer_text);
    }
}
