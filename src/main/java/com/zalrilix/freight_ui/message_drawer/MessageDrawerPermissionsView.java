/*
 * Linear layout with two icons whose images switch between on and off drawables for a price flag
 * and a booking flag. Both icons are found only after inflation, so the package-level setters need
 * a view inflated from a layout with the price and booking ids.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;

import com.zalrilix.presidio.freight.R;

public class MessageDrawerPermissionsView extends ULinearLayout {

    private UImageView priceIcon;
    private UImageView bookingIcon;

    public MessageDrawerPermissionsView(Context context) {
        super(context);
    }

    public MessageDrawerPermissionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDrawerPermissionsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MessageDrawerPermissionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        priceIcon = (UImageView) findViewById(R.id.price);
        bookingIcon = (UImageView) findViewById(R.id.booking);
    }

    void setPriceEnabled(boolean enabled) {
        // true shows price_on and false shows price_off; only the image changes, not the icon's
        // visibility or enabled state.
        priceIcon.setImageResource(enabled
                ? R.drawable.price_on
                : R.drawable.price_off);
    }

    void setBookingEnabled(boolean enabled) {
        // Same on/off choice for the booking icon, using booking_on and booking_off.
        bookingIcon.setImageResource(enabled
                ? R.drawable.booking_on
                : R.drawable.booking_off);
    }
}
