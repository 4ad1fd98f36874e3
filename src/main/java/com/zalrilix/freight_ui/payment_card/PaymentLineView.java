package com.zalrilix.freight_ui.payment_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

/**
 * One payment line: an item name and its rate.
 */
public class PaymentLineView extends UConstraintLayout {
    UTextView nameView;
    UTextView rateView;

    public PaymentLineView(Context context) {
        this(context, null);
    }

    public PaymentLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaymentLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.nameView = (UTextView) findViewById(R.id.payment_item_name);
        this.rateView = (UTextView) findViewById(R.id.payment_rate);
    }

    /**
     * colorAttr is a theme color attribute, not a color value. It is resolved against this view's context,
     * so the current theme sets the final color.
     */
    void setName(String name, int colorAttr) {
        this.nameView.setText(name);
        this.nameView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), colorAttr).getColor());
    }

    /**
     * Same as setName: colorAttr is an attribute resolved through the theme.
     */
    void setRate(String rate, int colorAttr) {
        this.rateView.setText(rate);
        this.rateView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), colorAttr).getColor());
    }
}
