/*
 * Holds the guidance screen's views together with the pixel heights used to lay them out. The
 * constructor passes each view except overlayView through NavPreconditions.checkNotNull, then
 * reads the primary, secondary and collapsed primary heights from dimension resources via the
 * primary guidance view's Resources. Only primaryHeight can change afterwards:
 * refreshPrimaryHeight replaces the resource value with a length computed from the primary
 * maneuver text size.
 */
package com.zalrilix.android.nav;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Interpolator;

import com.zalrilix.presidio.freight.R;

import androidx.core.view.animation.PathInterpolatorCompat;

class GuidanceLayoutManager {
    /**
     * A single cubic-bezier easing curve with control points (0.4, 0) and (0.2, 1), shared by all
     * instances because it is static.
     */
    private static final Interpolator interpolator = PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f);
    private final AddressView addressView;
    private final CompoundManeuverView compoundManeuverView;
    private final ReminderView reminderView;
    private final LaneGuidanceView laneGuidanceView;
    private final ManeuverView primaryGuidanceView;
    private final CollapsedToolbar collapsedToolbar;
    private final NotificationView notificationView;
    private final int secondaryHeight;
    private final View menuView;
    private final View overlayView;
    private final int primaryCollapsedHeight;
    /**
     * Not final, because refreshPrimaryHeight overwrites it after construction.
     */
    private int primaryHeight;

    GuidanceLayoutManager(
            AddressView addressView,
            CompoundManeuverView compoundManeuverView,
            ReminderView reminderView,
            LaneGuidanceView laneGuidanceView,
            ManeuverView primaryGuidanceView,
            CollapsedToolbar collapsedToolbar,
            NotificationView notificationView,
            View menuView,
            View overlayView
    ) {
        NavPreconditions.checkNotNull(addressView, "AddressView");
        NavPreconditions.checkNotNull(compoundManeuverView, "CompoundManeuverView");
        NavPreconditions.checkNotNull(reminderView, "ReminderView");
        NavPreconditions.checkNotNull(laneGuidanceView, "LaneGuidanceView");
        NavPreconditions.checkNotNull(menuView, "MenuView");
        NavPreconditions.checkNotNull(primaryGuidanceView, "PrimaryGuidanceView");
        NavPreconditions.checkNotNull(collapsedToolbar, "CollapsedGuidanceToolbar");
        NavPreconditions.checkNotNull(notificationView, "NotificationView");

        this.overlayView = overlayView;
        this.addressView = addressView;
        this.compoundManeuverView = compoundManeuverView;
        this.reminderView = reminderView;
        this.laneGuidanceView = laneGuidanceView;
        this.menuView = menuView;
        this.primaryGuidanceView = primaryGuidanceView;
        this.collapsedToolbar = collapsedToolbar;
        this.notificationView = notificationView;

        // Resources are taken from primaryGuidanceView only after its null check above; the three
        // heights are read once here, and primaryHeight changes later only through
        // refreshPrimaryHeight.
        Resources resources = this.primaryGuidanceView.getResources();
        this.primaryHeight = resources.getDimensionPixelSize(R.dimen.ub__nav_guidance_primary_height);
        this.secondaryHeight = resources.getDimensionPixelSize(R.dimen.ub__nav_guidance_secondary_height);
        this.primaryCollapsedHeight = resources.getDimensionPixelSize(R.dimen.ub__nav_guidance_primary_collapsed_height);
    }

    void refreshPrimaryHeight() {
        // With a four-line primary maneuver text size of 20 px this sets (int) (20 * 5.5) = 110.
        this.primaryHeight = NavPathUtils.computeArrowLength(primaryGuidanceView.getResources());
    }

}
