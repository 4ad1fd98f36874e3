/*
 * Shows debug guidance text: the current street, the speed and an ETA value, each in a TextView
 * found once in the inflated layout. setEta and setSpeed build the text as value, space, unit,
 * with the unit shrunk by a RelativeSizeSpan.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalrilix.ui.core.ULinearLayout;

import com.zalrilix.presidio.freight.R;

public class DebugNavigationInfoView extends ULinearLayout {

    private final TextView speedView;
    private final TextView streetView;
    private final TextView etaView;

    public DebugNavigationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before the three lookups below can find their
        // children.
        inflate(context, R.layout.ub__nav_debug_navigation_info, this);
        speedView = (TextView) ViewFinder.findView(this, R.id.ub__guidance_debug_button_current_speed);
        streetView = (TextView) ViewFinder.findView(this, R.id.ub__guidance_debug_button_current_street);
        etaView = (TextView) ViewFinder.findView(this, R.id.ub__guidance_debug_button_dta);
    }

    void setStreetName(String streetName) {
        streetView.setText(streetName);
    }

    void setEta(DistanceDisplay displayText) {
        SpannableString localUnit = new SpannableString(displayText.getUnit());
        // The unit is shown at 70% of the value's text size; for example, a value 12 with unit min
        // renders as "12 min" with a smaller "min".
        localUnit.setSpan(new RelativeSizeSpan(0.7f), 0, localUnit.length(), 17);
        etaView.setText(new SpannableStringBuilder(
                displayText.getValue()).append(" ").append(localUnit));
    }

    void setSpeed(DistanceDisplay show, int textColor, int backgroundColor) {
        // A null display shows "?", and the text and background colors are applied in both cases.
        if (show != null) {
            SpannableString unit = new SpannableString(show.getUnit());
            // The speed unit is shrunk further than the ETA unit, to a third of the value's size.
            unit.setSpan(new RelativeSizeSpan(0.33f), 0, unit.length(), 17);
            speedView.setText(new SpannableStringBuilder(
                    show.getValue()).append(" ").append(unit));
        } else {
            speedView.setText("?");
        }
        speedView.setBackgroundColor(backgroundColor);
        speedView.setTextColor(textColor);
    }
}
