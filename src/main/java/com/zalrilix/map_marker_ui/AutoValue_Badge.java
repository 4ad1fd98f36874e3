package com.zalrilix.map_marker_ui;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;

/**
 * The badge value BadgeValue.Builder builds; BadgeValue holds its fields and equality.
 */
final class AutoValue_Badge extends BadgeValue {
    AutoValue_Badge(PlatformIcon icon, String text, Badge.BadgeStyle style) {
        super(icon, text, style);
    }
}
