/*
 * Shows a driver's avatar with an availability pill, plus location and upcoming-jobs fields.
 * onFinishInflate finds the child views, and bind fills them, so bind must come after inflation.
 */
package com.zalrilix.freight_ui.driver_profile;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.freight_ui.profile.ProfileAvatarView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;
import strings.StringResolver;

public class DriverProfileCardView extends UConstraintLayout {

    ProfileAvatarView avatar;
    FieldView locationField;
    FieldView loadsField;

    public DriverProfileCardView(Context context) {
        this(context, null);
    }

    public DriverProfileCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverProfileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = findViewById(R.id.driver_profile_avatar);
        locationField = findViewById(R.id.location);
        loadsField = findViewById(R.id.loads);
    }

    /**
     * Resolves the colour attribute through the theme to a concrete colour. That colour is applied
     * to both the pill and the avatar stroke, so the two always match. The pill colours are first
     * set with a transparent background attribute, and then setPillColor applies the availability
     * colour.
     */
    public void bind(String driverInitial,
                     int availabilityStringRes,
                     int availabilityColorRes,
                     String location,
                     String upcomingJobsText) {
        int availabilityColor = UiExtensionsKt.resolveAttr(getContext(), availabilityColorRes).getColor();
        avatar.setPillText(StringResolver.getString(getContext(), null, availabilityStringRes, new Object[0]));
        avatar.setPillColors(0,
                UiExtensionsKt.resolveAttr(getContext(), R.attr.bgTransparent).getColor());
        avatar.setPillColor(availabilityColor);
        avatar.setName(driverInitial);
        avatar.setAvatarStrokeColor(availabilityColor);
        // A null location falls back to the uf_unavailable string. An empty string is shown as is,
        // even though the factory treats an empty location as offline.
        locationField.setSubTitle(location != null ? location : getResources().getString(R.string.uf_unavailable));
        loadsField.setSubTitle(upcomingJobsText);
    }

}
