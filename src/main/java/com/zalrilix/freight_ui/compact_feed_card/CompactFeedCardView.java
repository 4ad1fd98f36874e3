/*
 * Card layout that looks up its child views once in onFinishInflate and then has them filled by
 * bind from a CompactFeedCardData. bind must not run before inflation finishes, because until then
 * the view fields are null.
 */
package com.zalrilix.freight_ui.compact_feed_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.job_details.IndicatorView;
import com.zalrilix.freight_ui.offer.price.OfferPriceView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import freight.accessibility.TextViewBinder;

public class CompactFeedCardView extends ULinearLayout {

    OfferPriceView priceView;

    UTextView navInfoView;
    UTextView titleView;
    UTextView subTitleView;
    IndicatorView indicatorView;

    public CompactFeedCardView(Context context) {
        super(context);
    }

    public CompactFeedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompactFeedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        priceView = findViewById(R.id.price_view);

        navInfoView = findViewById(R.id.nav_info);
        titleView = findViewById(R.id.title);
        subTitleView = findViewById(R.id.sub_title);

        indicatorView = findViewById(R.id.indicator);
    }

    public void bind(CompactFeedCardData data) {

        indicatorView.setIndicator(data.getIndicator());

        // Both values go to the price view in one call. The secondary text may be null.
        priceView.setPriceAndLoads(data.getPrimaryText(), data.getSecondaryText());

        // The optional navInfo and subtitle go through bindTextOrHide. The required title is
        // always set directly.
        TextViewBinder.bindTextOrHide(navInfoView, data.getNavInfo());

        titleView.setText(data.getTitle());

        TextViewBinder.bindTextOrHide(subTitleView, data.getSubTitle());

    }
}
