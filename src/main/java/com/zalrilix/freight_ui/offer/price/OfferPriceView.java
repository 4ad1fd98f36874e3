/*
 * Shows a price and a load count side by side, with a divider between them. The constructor
 * inflates its content layout straight into itself and looks up the three children. So
 * setPriceAndLoads works as soon as the view is constructed, without waiting for onFinishInflate.
 * Each string goes through TextViewBinder.bindTextOrHide, and the divider's visibility is set from
 * the same two strings.
 */
package com.zalrilix.freight_ui.offer.price;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import freight.accessibility.TextViewBinder;

import util.StringUtils;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UTextView;

public class OfferPriceView extends UConstraintLayout {
    private UTextView priceView;
    private UPlainView dividerView;
    private UTextView loadsView;

    public OfferPriceView(Context context) {
        this(context, null);
    }

    public OfferPriceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OfferPriceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inflateContent(context);
    }

    private void inflateContent(Context context) {
        // Passing this as the root attaches the inflated content to this layout, which the
        // findViewById calls right after depend on.
        inflate(context, R.layout.offer_price_view_content, this);
        this.priceView = (UTextView) findViewById(R.id.price);
        this.dividerView = (UPlainView) findViewById(R.id.price_load_divider);
        this.loadsView = (UTextView) findViewById(R.id.num_of_loads);
    }

    public void setPriceAndLoads(String price, String loads) {
        TextViewBinder.bindTextOrHide(this.priceView, price);
        TextViewBinder.bindTextOrHide(this.loadsView, loads);
        // The divider is only shown when both strings are non-empty. For example, a price of
        // "1,200" with an empty load count shows only the price, with no divider.
        if (StringUtils.isEmpty(price) || StringUtils.isEmpty(loads)) {
            this.dividerView.setVisibility(GONE);
        } else {
            this.dividerView.setVisibility(VISIBLE);
        }
    }
}
