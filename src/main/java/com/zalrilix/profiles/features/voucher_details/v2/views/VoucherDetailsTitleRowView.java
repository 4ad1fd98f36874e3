/*
 * Frame-layout row that shows the voucher title in one text view, looked up from the inflated
 * layout.
 */
package com.zalrilix.profiles.features.voucher_details.v2.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class VoucherDetailsTitleRowView extends UFrameLayout {

    public VoucherDetailsTitleRowView(Context context) {
        this(context, null);
    }

    public VoucherDetailsTitleRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherDetailsTitleRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds null until onFinishInflate looks it up by id.
     */
    private UTextView titleView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.ub_voucher_details_title_view);
    }
}
