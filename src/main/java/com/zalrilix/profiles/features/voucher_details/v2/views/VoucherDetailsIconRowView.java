/*
 * Frame layout holding one image view for the voucher icon, looked up by id once inflation ends.
 */
package com.zalrilix.profiles.features.voucher_details.v2.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;

import com.zalrilix.presidio.freight.R;

/*
 * This layout is used to show the voucher icon.
 */
public class VoucherDetailsIconRowView extends UFrameLayout {

    public VoucherDetailsIconRowView(Context context) {
        this(context, null);
    }

    public VoucherDetailsIconRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherDetailsIconRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null before onFinishInflate, so the icon can be set only after inflation.
     */
    private UImageView imageView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = findViewById(R.id.ub_voucher_details_image_view);
    }
}
