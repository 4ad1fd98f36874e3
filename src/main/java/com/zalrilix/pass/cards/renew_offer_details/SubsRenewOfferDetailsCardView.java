/*
 * Constraint layout for a renewal offer card that, once its XML children are inflated, looks up
 * and keeps its icon, title, redemption limit, original price, discounted price and chevron views
 * by id. The three constructors chain down to the one taking a style attribute, so creation from
 * XML and creation in code reach the same superclass setup.
 */
package com.zalrilix.pass.cards.renew_offer_details;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class SubsRenewOfferDetailsCardView extends UConstraintLayout {
    private UImageView chevronView;
    private UTextView discountedPriceView;
    private UImageView iconView;
    private UTextView originalPriceView;
    private UTextView redemptionLimitView;
    private UTextView titleView;

    public SubsRenewOfferDetailsCardView(Context context) {
        this(context, null);
    }

    public SubsRenewOfferDetailsCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubsRenewOfferDetailsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The child lookups must follow the superclass call and only find views after inflation,
        // so every view field is null until this method has run.
        super.onFinishInflate();
        this.iconView = (UImageView) findViewById(R.id.pass_manage_renew_offer_details_icon);
        this.titleView = (UTextView) findViewById(R.id.pass_manage_renew_offer_details_title);
        this.redemptionLimitView = (UTextView) findViewById(R.id.pass_manage_renew_offer_details_redemption_limit);
        this.originalPriceView = (UTextView) findViewById(R.id.pass_manage_renew_offer_details_original_price);
        this.discountedPriceView = (UTextView) findViewById(R.id.pass_manage_renew_offer_details_discounted_price);
        this.chevronView = (UImageView) findViewById(R.id.pass_manage_renew_offer_details_chevron);
    }
}
