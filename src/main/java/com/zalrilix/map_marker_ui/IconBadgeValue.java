/*
 * Final BadgeValue subclass that forwards the platform icon, accessibility label and badge style
 * to super unchanged.
 */
package com.zalrilix.map_marker_ui;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;

final class IconBadgeValue extends BadgeValue {
    IconBadgeValue(PlatformIcon icon, String accessibilityLabel, Badge.BadgeStyle style) {
        super(icon, accessibilityLabel, style);
    }
}
