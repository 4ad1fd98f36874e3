/*
 * Describes what a map marker shows: text, primary content that may be an icon, drawable or view,
 * secondary content that may be an icon or drawable, colors, size and flags. Values change by
 * copying: each with method calls toBuilder, sets one value and rebuilds. The text and color with
 * methods go through build, which keeps one kind of primary content. The icon, drawable and view
 * with methods clear competing content themselves and call buildInternal directly, so build and
 * those methods can use each other without looping.
 */
package com.zalrilix.map_marker_ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Strings;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

public abstract class MapMarkerContent {
    public abstract TextAlignment getAlignment();

    public abstract Integer getBadgeCount();

    public abstract BaseMapMarkerContentColorConfiguration getColors();

    public abstract String getContentDescription();

    public abstract Drawable getDrawable();

    @Deprecated
    public abstract int getLegacyColorValue();

    public abstract PlatformIcon getPrimaryIcon();

    public abstract PlatformIcon getSecondaryIcon();

    public abstract Drawable getSecondaryDrawable();

    public abstract MarkerSize getSize();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public abstract View getView();

    public abstract boolean isActionable();

    public abstract boolean isSelectable();

    /**
     * Returns a builder holding this content's values; every with method starts from it.
     */
    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder setActionable(boolean actionable);

        public abstract Builder setAlignment(TextAlignment textAlignment);

        public abstract Builder setColors(BaseMapMarkerContentColorConfiguration baseMapMarkerContentColorConfiguration);

        public abstract Builder setDrawable(Drawable drawable);

        @Deprecated
        public abstract Builder setLegacyColorValue(int legacyColorValue);

        public abstract Builder setIcon(PlatformIcon platformIcon);

        public abstract Builder setSecondaryDrawable(Drawable drawable);

        public abstract Builder setSecondaryIcon(PlatformIcon platformIcon);

        public abstract Builder setSelectable(boolean selectable);

        public abstract Builder setSize(MarkerSize markerSize);

        public abstract Builder setSubtitle(String subtitle);

        public abstract Builder setTitle(String title);

        public abstract Builder setView(View view);

        public abstract Builder setLabel(String label);

        // Keeps a single kind of primary content; a secondary drawable clears the secondary icon and the view.
        public MapMarkerContent build() {
            MapMarkerContent builderInternal = buildInternal();
            // Priority runs drawable, then primary icon, then view. For example, content with both
            // a drawable and a view keeps the drawable and drops the view. The primary icon test
            // here is a plain null check, so an UNKNOWN icon still takes priority over a view.
            if (builderInternal.getDrawable() != null) {
                builderInternal = builderInternal.withIcon(null).withView(null);
            } else if (builderInternal.getPrimaryIcon() != null) {
                builderInternal = builderInternal.withDrawable(null).withView(null);
            } else if (builderInternal.getView() != null) {
                builderInternal = builderInternal.withDrawable(null).withIcon(null);
            }
            if (builderInternal.getSecondaryDrawable() != null) {
                return builderInternal.withSecondaryIcon(null).withView(null);
            }
            return builderInternal;
        }

        /**
         * Creates content from the set values without the normalization that build applies; the
         * icon, drawable and view with methods call it directly.
         */
        abstract MapMarkerContent buildInternal();
    }

    public static Builder defaultBuilder() {
        // Starts from medium size, start alignment, the default colors, a legacy color value of 0,
        // not selectable and actionable.
        return new ValueBaseMapMarkerContentConfiguration.Builder().setSize(MarkerSize.MEDIUM).setAlignment(TextAlignment.START).setColors(BaseMapMarkerContentColorConfiguration.DEFAULT).setLegacyColorValue(0).setSelectable(false).setActionable(true);
    }

    public MapMarkerContent withSize(MarkerSize markerSize) {
        return toBuilder().setSize(markerSize).build();
    }

    public MapMarkerContent withTitle(String title) {
        return toBuilder().setTitle(title).build();
    }

    public MapMarkerContent withSubtitle(String subtitle) {
        return toBuilder().setSubtitle(subtitle).build();
    }

    public MapMarkerContent withIcon(PlatformIcon platformIcon) {
        Builder builder = toBuilder();
        // Only a non-null, non-UNKNOWN icon clears the drawable and view; passing null or UNKNOWN
        // just stores that value and leaves the other content in place.
        if (isValidIcon(platformIcon)) {
            builder = builder.setDrawable((Drawable) null).setView((View) null);
        }
        return builder.setIcon(platformIcon).buildInternal();
    }

    public MapMarkerContent withDrawable(Drawable drawable) {
        Builder builder = toBuilder();
        // A null drawable only clears the stored drawable; a non-null one also clears the primary
        // icon and the view.
        if (drawable != null) {
            builder = builder.setIcon((PlatformIcon) null).setView((View) null);
        }
        return builder.setDrawable(drawable).buildInternal();
    }

    public MapMarkerContent withView(View view) {
        Builder builder = toBuilder();
        if (view != null) {
            builder = builder.setDrawable((Drawable) null).setIcon((PlatformIcon) null);
        }
        return builder.setView(view).buildInternal();
    }

    public MapMarkerContent withSecondaryIcon(PlatformIcon platformIcon) {
        Builder builder = toBuilder();
        // Follows the same rule as withIcon: only a valid icon clears the secondary drawable.
        if (isValidIcon(platformIcon)) {
            builder = builder.setSecondaryDrawable((Drawable) null);
        }
        return builder.setSecondaryIcon(platformIcon).buildInternal();
    }

    public MapMarkerContent withSecondaryDrawable(Drawable drawable) {
        Builder builder = toBuilder();
        if (drawable != null) {
            builder = builder.setSecondaryIcon((PlatformIcon) null);
        }
        return builder.setSecondaryDrawable(drawable).buildInternal();
    }

    public MapMarkerContent withColors(BaseMapMarkerContentColorConfiguration baseMapMarkerContentColorConfiguration) {
        return toBuilder().setColors(baseMapMarkerContentColorConfiguration).build();
    }

    public MapMarkerContent withLabel(String label) {
        return toBuilder().setLabel(label).build();
    }

    // Valid only without title and subtitle and with exactly one of primary or secondary content.
    boolean isValid() {
        if (!Strings.isNullOrEmpty(getTitle())) {
            return false;
        }
        if (!Strings.isNullOrEmpty(getSubtitle())) {
            return false;
        }
        // For example, an icon with a secondary drawable gives true ^ true, so it is invalid,
        // while a view alone gives true ^ false, so it is valid. Here the primary icon must pass
        // isValidIcon, unlike in build.
        return (hasPrimaryIcon() || getDrawable() != null || getView() != null) ^ (hasSecondaryIcon() || getSecondaryDrawable() != null);
    }

    boolean hasPrimaryIcon() {
        return isValidIcon(getPrimaryIcon());
    }

    boolean hasSecondaryIcon() {
        return isValidIcon(getSecondaryIcon());
    }

    public boolean isValidIcon(PlatformIcon platformIcon) {
        // Treats both null and UNKNOWN as no icon.
        return (platformIcon == null || platformIcon == PlatformIcon.UNKNOWN) ? false : true;
    }

    public final boolean hasAnyContent() {
        // Unlike isValid, this counts a title or subtitle as content; it is true as soon as any
        // single piece is present.
        return hasPrimaryIcon() || getDrawable() != null || getView() != null || hasSecondaryIcon() || getSecondaryDrawable() != null || !Strings.isNullOrEmpty(getTitle()) || !Strings.isNullOrEmpty(getSubtitle());
    }
}
