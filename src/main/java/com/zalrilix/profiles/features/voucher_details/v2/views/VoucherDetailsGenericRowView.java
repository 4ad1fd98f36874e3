/*
 * Row view for a key-value pair that exposes its label and value text views as public fields. The
 * fields are filled from the layout once inflation finishes, so callers can set their text
 * directly.
 */
package com.zalrilix.profiles.features.voucher_details.v2.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

/*
 * This layout is a generic view holder for a key value pair: a name label and a value view.
 */
public class VoucherDetailsGenericRowView extends ULinearLayout {

    public VoucherDetailsGenericRowView(Context context) {
        this(context, null);
    }

    public VoucherDetailsGenericRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherDetailsGenericRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public and mutable; both hold null until onFinishInflate, so callers must bind text only
     * after the row is inflated.
     */
    public BaseTextView nameLabel;
    public BaseTextView valueView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        nameLabel = findViewById(R.id.ub_voucher_details_name_label);
        valueView = findViewById(R.id.ub_voucher_details_value_view);
    }
}
