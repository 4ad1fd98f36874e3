/*
 * Full-screen voucher details view showing a toolbar with a black-tinted close icon, a heading, a
 * name, start and end dates, success details, locations, time restrictions, a vehicle type and an
 * icon. onFinishInflate resolves every child by id, so these fields stay null until inflation
 * finishes. The view also reports a white status bar with black content for status bar handling.
 */
package com.zalrilix.profiles.features.voucher_details.v1;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.ViewUtils;

public class VoucherDetailsView extends UFrameLayout implements StatusBarAware {

    private UTextView headingText;

    private UTextView locationsLabel;

    private UTextView locationsSelectableValue;

    private UTextView locationsValue;

    private UTextView endDateValue;

    private UTextView nameLabel;

    private UTextView nameValue;

    private UImageView iconView;

    private UTextView startDateValue;

    private UTextView successDetailsValue;

    private UTextView timeRestrictionsLabel;

    private UTextView timeRestrictionsValue;

    private UToolbar toolbar;

    private UTextView vehicleTypeLabel;

    private UTextView vehicleTypeValue;

    public VoucherDetailsView(Context context) {
        this(context, null);
    }

    public VoucherDetailsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VoucherDetailsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The tinted close drawable is built before the toolbar lookup so it can be set as the
        // navigation icon at once. If the toolbar id is absent from the layout, findViewById
        // returns null and the next call throws.
        Drawable close = ViewUtils.Companion.getTintedDrawable(getContext(), R.drawable.ic_close_thin,
                R.color.ub__ui_core_black);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(close);
        headingText = findViewById(R.id.ub__voucher_redeem_heading);
        nameLabel = findViewById(R.id.ub__voucher_redeem_details_name);
        nameValue = findViewById(R.id.ub__voucher_redeem_details_name_value);
        startDateValue = findViewById(R.id.ub__voucher_redeem_details_start_value);
        endDateValue = findViewById(R.id.ub__voucher_redeem_details_end_value);
        successDetailsValue = findViewById(R.id.ub__voucher_redeem_success_details_value_value);
        locationsLabel = findViewById(R.id.ub__voucher_redeem_success_details_locations);
        locationsValue = findViewById(R.id.ub__voucher_redeem_success_details_locations_value);
        // Locations have both a plain and a selectable value view in the layout, and each is
        // looked up into its own field.
        locationsSelectableValue = findViewById(
                R.id.ub__voucher_redeem_success_details_locations_value_selectable);
        timeRestrictionsLabel = findViewById(R.id.ub__voucher_redeem_details_time_restrictions);
        timeRestrictionsValue = findViewById(R.id.ub__voucher_redeem_details_time_restrictions_value);
        vehicleTypeLabel = findViewById(R.id.ub__voucher_redeem_success_vehicle_type_label);
        vehicleTypeValue = findViewById(R.id.ub__voucher_redeem_success_vehicle_type_value);
        iconView = findViewById(R.id.ub__voucher_redeem_details_icon);
    }

    /**
     * The white background is paired with BLACK content in textColor so the status-bar
     * icons stay visible. Change both together.
     */
    @Override
    public int statusBarColor() {
        return androidx.core.content.ContextCompat.getColor(getContext(), R.color.ub__ui_core_brand_white);
    }

    @Override
    public StatusBarColor textColor() {
        return StatusBarColor.BLACK;
    }
}
