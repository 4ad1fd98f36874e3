/*
 * Banner view that inflates its fixed layout into itself; the shorter constructors pass null
 * attributes and style 0 down.
 */
package com.uber.privacy.privacy_center;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;

import com.zalrilix.presidio.freight.R;

public class PrivacyCenterBanner extends UConstraintLayout {
    public PrivacyCenterBanner(Context context) {
        this(context, null);
    }

    public PrivacyCenterBanner(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PrivacyCenterBanner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Passing this as root attaches the inflated children directly to the banner.
        inflate(context, R.layout.privacy_center_banner, this);
    }
}
