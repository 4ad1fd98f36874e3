/*
 * Linear-layout row for location restrictions. After inflation it finds a name label, a value
 * text, a view-details button and a linear layout that holds the address entries. It also resets
 * the selected address to absent.
 */
package com.zalrilix.profiles.features.voucher_details.v2.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.common.base.Optional;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

/*
 * This view shows location restrictions to the user.
 */
public class VoucherDetailsLocationRestrictionsRowView extends ULinearLayout {

    public VoucherDetailsLocationRestrictionsRowView(Context context) {
        this(context, null);
    }

    public VoucherDetailsLocationRestrictionsRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherDetailsLocationRestrictionsRowView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private UTextView nameLabel;
    private UTextView valueView;
    private BaseMaterialButton viewDetailsButton;
    private ULinearLayout addressesLayout;

    /**
     * Records which address, if any, is selected. It is absent rather than null after inflation,
     * so callers can test isPresent() without a null check.
     */
    private Optional<String> selectedAddress;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        nameLabel = findViewById(R.id.ub_voucher_details_name_label);
        valueView = findViewById(R.id.ub_voucher_details_value_view);
        viewDetailsButton = findViewById(R.id.ub_voucher_details_view_details_button);
        addressesLayout = findViewById(R.id.ub_voucher_details_location_restriction_addresses);

        // Set here rather than at declaration, so the field becomes absent only once inflation is
        // done.
        selectedAddress = Optional.absent();
    }
}
