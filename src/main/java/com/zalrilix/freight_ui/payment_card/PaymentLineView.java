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
     * i is a theme color attribute, not a color value. It is resolved against this view's context,
     * so the current theme sets the final color.
     */
    void setName(String str, int i) {
        this.nameView.setText(str);
        this.nameView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), i).getColor());
    }

    /**
     * Same as setName: i is an attribute resolved through the theme.
     */
    void setRate(String str, int i) {
        this.rateView.setText(str);
        this.rateView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), i).getColor());
    }
}
