/*
 * Constraint-layout row for a location-restriction address, with a text view and an image button
 * found after inflation. It also keeps an optional pair of an object and a DistanceComponent,
 * which is reset to absent when inflation completes.
 */
package com.zalrilix.profiles.features.voucher_details.v2.views;

import android.content.Context;
import android.util.AttributeSet;

import util.Pair;

import com.google.common.base.Optional;
import com.uber.model.core.generated.u4b.lumberghv2.DistanceComponent;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageButton;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class LocationRestrictionAddressView extends UConstraintLayout {

    public LocationRestrictionAddressView(Context context) {
        this(context, null);
    }

    public LocationRestrictionAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationRestrictionAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private UTextView addressText;
    private UImageButton restrictionButton;

    /**
     * Null until onFinishInflate runs and absent afterwards, so any reader must wait for inflation
     * or it gets null instead of an empty Optional.
     */
    private Optional<Pair<Object, DistanceComponent>> distanceComponent;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both ids must exist in the inflated layout, or these fields stay null.
        addressText = findViewById(R.id.ub_voucher_details_location_restriction_address_text);
        restrictionButton = findViewById(R.id.ub_voucher_details_location_restriction_button);

        // Initial values.
        distanceComponent = Optional.absent();
    }
}
