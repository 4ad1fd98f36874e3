/*
 * Linear layout that renders voucher terms and conditions through one text view, found after
 * inflation.
 */
package com.zalrilix.profiles.features.voucher_details.v2.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

/**
 * This layout is used to render the terms and conditions.
 */
public class VoucherDetailsTermsAndConditionsRowView extends ULinearLayout {

    public VoucherDetailsTermsAndConditionsRowView(Context context) {
        this(context, null);
    }

    public VoucherDetailsTermsAndConditionsRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherDetailsTermsAndConditionsRowView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until onFinishInflate; any text set on it must wait for inflation to finish.
     */
    private UTextView termsText;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        termsText = findViewById(R.id.ub_voucher_details_terms_and_conditions_text);
    }
}
