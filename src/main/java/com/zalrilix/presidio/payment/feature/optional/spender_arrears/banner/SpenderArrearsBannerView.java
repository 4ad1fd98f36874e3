/*
 * Hosts a banner inside a linear layout and keeps a reference to its child banner view, looked up
 * by id once the layout's children have been inflated.
 */
package com.zalrilix.presidio.payment.feature.optional.spender_arrears.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.banner.BaseBanner;

import com.zalrilix.presidio.freight.R;

public class SpenderArrearsBannerView extends ULinearLayout {

    private static final int layoutId = R.layout.ub__payment_spender_arrears_banner_view;

    private BaseBanner banner;

    /**
     * Passes null attributes down the chain, ending at the three-argument constructor with a
     * default style of 0.
     */
    public SpenderArrearsBannerView(Context context) {
        this(context, null);
    }

    public SpenderArrearsBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpenderArrearsBannerView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The banner field stays null until inflation finishes. findViewById returns null if no
        // view carries this id, and the cast throws if the view found is not a BaseBanner.
        banner = (BaseBanner) findViewById(R.id.ub__payment_spender_arrears_base_banner);
    }
}
