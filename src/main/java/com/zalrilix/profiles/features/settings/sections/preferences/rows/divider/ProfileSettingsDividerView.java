/*
 * Divider row view for the profile settings preferences list. Only the one-argument constructor
 * inflates the divider layout into itself; the others just pass their arguments up to the layout
 * base class.
 */
package com.zalrilix.profiles.features.settings.sections.preferences.rows.divider;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

import com.zalrilix.presidio.freight.R;

class ProfileSettingsDividerView extends ULinearLayout {

    public ProfileSettingsDividerView(Context context) {
        this(context, null);
        // The row is inflated here in code and not from XML, so the framework never calls
        // onFinishInflate for it, and the call is made by hand once the children exist.
        inflate(context, R.layout.ub__profile_settings_row_divider, this);
        onFinishInflate();
    }

    public ProfileSettingsDividerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProfileSettingsDividerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
