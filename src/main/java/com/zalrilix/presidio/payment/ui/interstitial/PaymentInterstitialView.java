/*
 * A payment interstitial layout with a toolbar, icon, title, description and two call-to-action
 * buttons. Child views are looked up once in onFinishInflate, so the fields stay null until
 * inflation finishes. The toolbar is given a close navigation icon at the same point.
 */
package com.zalrilix.presidio.payment.ui.interstitial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UToolbar;

class PaymentInterstitialView extends URelativeLayout {

    /**
     * The layout resource this view is inflated from. It must contain all six ids looked up in
     * onFinishInflate, with matching view types.
     */
    public static final int LAYOUT_ID = res.AppResources.LayoutResources.ub__payment_interstitial;

    private UToolbar toolbar;
    private ImageView icon;
    private TextView title;
    private TextView description;
    private UButton primaryCta;
    private UButton secondaryCta;

    public PaymentInterstitialView(Context context) {
        this(context, null);
    }

    public PaymentInterstitialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentInterstitialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup requires the id to be present and castable to the field's type. The toolbar
        // is used right after these lookups.
        toolbar = (UToolbar) findViewById(res.AppResources.IdRes.ub__payment_interstitial_toolbar);
        icon = (ImageView) findViewById(res.AppResources.IdRes.ub__payment_interstitial_icon);
        title = (TextView) findViewById(res.AppResources.IdRes.ub__payment_interstitial_title);
        description = (TextView) findViewById(res.AppResources.IdRes.ub__payment_interstitial_description);
        primaryCta = (UButton) findViewById(res.AppResources.IdRes.ub__payment_interstitial_primary_cta);
        secondaryCta = (UButton) findViewById(res.AppResources.IdRes.ub__payment_interstitial_secondary_cta);

        toolbar.setNavigationIconResource(res.AppResources.DrawableResources.ub__payment_interstitial_close);
    }

}
