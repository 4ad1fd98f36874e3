/*
 * Immutable MapMarkerContent value, created only through its nested Builder because the
 * constructor is private. The Builder gathers the marker's size, text, leading and trailing icons
 * or drawables, custom view, colors and flags. buildInternal checks the required ones and passes
 * every field to the constructor, and the getters then return them unchanged. toBuilder goes the
 * other way: it copies an instance's getter values into a fresh Builder, so a changed copy can be
 * built while the original stays as it is. equals and hashCode cover all fifteen fields, and
 * equals compares through getters, so it accepts any MapMarkerContent with the same values.
 */
package com.zalrilix.map_marker_ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;

final class ValueBaseMapMarkerContentConfiguration extends MapMarkerContent {
    /**
     * markerSize, alignment and colors are never null, because buildInternal is the only caller of
     * the private constructor and refuses to build while any of them is null. equals and hashCode
     * rely on this and call their methods without a null check.
     */
    private final MarkerSize markerSize;
    /**
     * title, subtitle, the icons, drawables, view, badgeCount and the content description are
     * optional and may be null; equals and hashCode treat null as a value of its own.
     */
    private final String title;
    private final String subtitle;
    private final TextAlignment alignment;
    private final PlatformIcon primaryIcon;
    private final Drawable drawable;
    private final View view;
    /**
     * The Builder in this file has no setter for badgeCount, so it is only filled when the copying
     * Builder constructor takes it from an existing MapMarkerContent.
     */
    private final Integer badgeCount;
    private final PlatformIcon secondaryIcon;
    private final Drawable secondaryDrawable;
    private final BaseMapMarkerContentColorConfiguration colors;
    /**
     * Backs getLegacyColorValue and is required at build time, so a Builder created empty must
     * call setLegacyColorValue before building.
     */
    private final int intColor1;
    private final boolean selectable;
    private final String imageContentDescriptionLabel;
    private final boolean actionable;

    /**
     * Private, so instances come only from Builder.buildInternal; the arguments are stored as
     * given, with no checks of their own.
     */
    private ValueBaseMapMarkerContentConfiguration(MarkerSize markerSize, String title, String subtitle, TextAlignment alignment, PlatformIcon primaryIcon, Drawable drawable, View view, Integer badgeCount, PlatformIcon secondaryIcon, Drawable secondaryDrawable, BaseMapMarkerContentColorConfiguration colors, int intColor1, boolean selectable, String imageContentDescriptionLabel, boolean actionable) {
        this.markerSize = markerSize;
        this.title = title;
        this.subtitle = subtitle;
        this.alignment = alignment;
        this.primaryIcon = primaryIcon;
        this.drawable = drawable;
        this.view = view;
        this.badgeCount = badgeCount;
        this.secondaryIcon = secondaryIcon;
        this.secondaryDrawable = secondaryDrawable;
        this.colors = colors;
        this.intColor1 = intColor1;
        this.selectable = selectable;
        this.imageContentDescriptionLabel = imageContentDescriptionLabel;
        this.actionable = actionable;
    }

    @Override
    public MarkerSize getSize() {
        return this.markerSize;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public TextAlignment getAlignment() {
        return this.alignment;
    }

    @Override
    public PlatformIcon getPrimaryIcon() {
        return this.primaryIcon;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public Integer getBadgeCount() {
        return this.badgeCount;
    }

    @Override
    public PlatformIcon getSecondaryIcon() {
        return this.secondaryIcon;
    }

    @Override
    public Drawable getSecondaryDrawable() {
        return this.secondaryDrawable;
    }

    @Override
    public BaseMapMarkerContentColorConfiguration getColors() {
        return this.colors;
    }

    @Override
    @Deprecated
    public int getLegacyColorValue() {
        return this.intColor1;
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public String getContentDescription() {
        return this.imageContentDescriptionLabel;
    }

    @Override
    public boolean isActionable() {
        return this.actionable;
    }

    /**
     * Labels are paired with fields by position, not by name: for example, badgeCount prints under
     * leadingCustomViewWidth and intColor1 under minStringLengthForPill, the latter being the same
     * name buildInternal reports when that value is missing.
     */
    @Override
    public String toString() {
        return "BaseMapMarkerContentConfiguration{markerSize=" + this.markerSize
                + ", title=" + this.title
                + ", subtitle=" + this.subtitle
                + ", textAlignment=" + this.alignment
                + ", leadingIcon=" + this.primaryIcon
                + ", leadingDrawable=" + this.drawable
                + ", leadingCustomView=" + this.view
                + ", leadingCustomViewWidth=" + this.badgeCount
                + ", trailingIcon=" + this.secondaryIcon
                + ", trailingDrawable=" + this.secondaryDrawable
                + ", colors=" + this.colors
                + ", minStringLengthForPill=" + this.intColor1
                + ", useStringWidthForPill=" + this.selectable
                + ", overridingAccessibilityLabel=" + this.imageContentDescriptionLabel
                + ", respectMinimumHeight=" + this.actionable + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o == this) {
            return true;
        }
        // Accepts any MapMarkerContent, not just this class, and reads the other side only through
        // its getters.
        if (o instanceof MapMarkerContent) {
            MapMarkerContent that = (MapMarkerContent) o;
            // Nullable fields use the null-safe form (both null, or equals). markerSize, alignment
            // and colors are called directly because they are never null here, and the int legacy
            // color and the selectable flag compare with ==.
            if (this.markerSize.equals(that.getSize()) && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle())) && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle())) && this.alignment.equals(that.getAlignment()) && (this.primaryIcon == null ? that.getPrimaryIcon() == null : this.primaryIcon.equals(that.getPrimaryIcon())) && (this.drawable == null ? that.getDrawable() == null : this.drawable.equals(that.getDrawable())) && (this.view == null ? that.getView() == null : this.view.equals(that.getView())) && (this.badgeCount == null ? that.getBadgeCount() == null : this.badgeCount.equals(that.getBadgeCount())) && (this.secondaryIcon == null ? that.getSecondaryIcon() == null : this.secondaryIcon.equals(that.getSecondaryIcon())) && (this.secondaryDrawable == null ? that.getSecondaryDrawable() == null : this.secondaryDrawable.equals(that.getSecondaryDrawable())) && this.colors.equals(that.getColors()) && this.intColor1 == that.getLegacyColorValue() && this.selectable == that.isSelectable()) {
                // The content description and actionable are checked last, in nested ifs; all
                // fifteen values must match before equal becomes true.
                if (this.imageContentDescriptionLabel == null ? that.getContentDescription() == null : this.imageContentDescriptionLabel.equals(that.getContentDescription())) {
                    if (this.actionable == that.isActionable()) {
                        equal = true;
                    }
                }
            }
            return equal;
        }
        // Also reached for null, since instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in, in declaration order, as h = (h ^ fieldHash) * 1000003,
        // starting from markerSize ^ 1000003. A null field contributes 0, and int overflow wraps
        // silently.
        int h = (((((this.markerSize.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 1000003;
        int h2 = (((((((h ^ this.alignment.hashCode()) * 1000003) ^ (this.primaryIcon == null ? 0 : this.primaryIcon.hashCode())) * 1000003) ^ (this.drawable == null ? 0 : this.drawable.hashCode())) * 1000003) ^ (this.view == null ? 0 : this.view.hashCode())) * 1000003;
        // The int intColor1 is xored in as it is, and booleans map to 1231 for true and 1237 for
        // false, the same values Boolean.hashCode uses.
        int hashCode = (((((((((((h2 ^ (this.badgeCount == null ? 0 : this.badgeCount.hashCode())) * 1000003) ^ (this.secondaryIcon == null ? 0 : this.secondaryIcon.hashCode())) * 1000003) ^ (this.secondaryDrawable == null ? 0 : this.secondaryDrawable.hashCode())) * 1000003) ^ this.colors.hashCode()) * 1000003) ^ this.intColor1) * 1000003) ^ (this.selectable ? 1231 : 1237)) * 1000003;
        // Same null rule as above: a missing content description adds 0.
        int i = 0;
        if (this.imageContentDescriptionLabel != null) {
            i = this.imageContentDescriptionLabel.hashCode();
        }
        // The last field, actionable, is xored in without a final multiply; the fifteen values
        // hashed here are the same ones equals compares.
        return ((hashCode ^ i) * 1000003) ^ (this.actionable ? 1231 : 1237);
    }

    /**
     * The fields here are final, so changes made on the returned Builder never affect this
     * instance.
     */
    @Override
    public MapMarkerContent.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable collector for a ValueBaseMapMarkerContentConfiguration. Wrapper types (Boolean,
     * Integer) let null mean "not set yet" for the values that are primitives in the built object.
     */
    static final class Builder extends MapMarkerContent.Builder {
        private TextAlignment alignment;
        private Boolean actionable;
        private Integer badgeCount;
        private Boolean selectable;
        private BaseMapMarkerContentColorConfiguration colors;
        private Integer intColor1;
        private String imageContentDescriptionLabel;
        private Drawable drawable;
        private MarkerSize markerSize;
        private PlatformIcon primaryIcon;
        private String subtitle;
        private String title;
        private View view;
        private Drawable secondaryDrawable;
        private PlatformIcon secondaryIcon;

        Builder() {
        }

        /**
         * Copies from any MapMarkerContent through its getters. The int and boolean values are
         * boxed here, so a copied Builder already meets every primitive requirement of
         * buildInternal.
         */
        private Builder(MapMarkerContent source) {
            this.markerSize = source.getSize();
            this.title = source.getTitle();
            this.subtitle = source.getSubtitle();
            this.alignment = source.getAlignment();
            this.primaryIcon = source.getPrimaryIcon();
            this.drawable = source.getDrawable();
            this.view = source.getView();
            this.badgeCount = source.getBadgeCount();
            this.secondaryIcon = source.getSecondaryIcon();
            this.secondaryDrawable = source.getSecondaryDrawable();
            this.colors = source.getColors();
            this.intColor1 = source.getLegacyColorValue();
            this.selectable = source.isSelectable();
            this.imageContentDescriptionLabel = source.getContentDescription();
            this.actionable = source.isActionable();
        }

        /**
         * Required property: null is rejected at once, with the same name buildInternal would
         * report as missing.
         */
        @Override
        public MapMarkerContent.Builder setSize(MarkerSize size) {
            if (size == null) {
                throw new NullPointerException("Null markerSize");
            }
            this.markerSize = size;
            return this;
        }

        /**
         * Optional: null is stored and leaves the title unset; the other text, icon, drawable and
         * view setters behave the same way.
         */
        @Override
        public MapMarkerContent.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Required like the size; the exception text uses the name textAlignment, matching
         * buildInternal.
         */
        @Override
        public MapMarkerContent.Builder setAlignment(TextAlignment textAlignment) {
            if (textAlignment == null) {
                throw new NullPointerException("Null textAlignment");
            }
            this.alignment = textAlignment;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setIcon(PlatformIcon leadingIcon) {
            this.primaryIcon = leadingIcon;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setDrawable(Drawable leadingDrawable) {
            this.drawable = leadingDrawable;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setView(View leadingCustomView) {
            this.view = leadingCustomView;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setSecondaryIcon(PlatformIcon trailingIcon) {
            this.secondaryIcon = trailingIcon;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setSecondaryDrawable(Drawable trailingDrawable) {
            this.secondaryDrawable = trailingDrawable;
            return this;
        }

        /**
         * Required, so null is rejected here rather than later at build time.
         */
        @Override
        public MapMarkerContent.Builder setColors(BaseMapMarkerContentColorConfiguration colors) {
            if (colors == null) {
                throw new NullPointerException("Null colors");
            }
            this.colors = colors;
            return this;
        }

        /**
         * Boxing the int marks the legacy color as set; 0 counts as set, since buildInternal only
         * tests for null.
         */
        @Override
        public MapMarkerContent.Builder setLegacyColorValue(int minStringLengthForPill) {
            this.intColor1 = minStringLengthForPill;
            return this;
        }

        /**
         * Any call, with true or false, satisfies buildInternal's check for selectable;
         * setActionable below works the same way for actionable.
         */
        @Override
        public MapMarkerContent.Builder setSelectable(boolean useStringWidthForPill) {
            this.selectable = useStringWidthForPill;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setLabel(String imageContentDescriptionLabel) {
            this.imageContentDescriptionLabel = imageContentDescriptionLabel;
            return this;
        }

        @Override
        public MapMarkerContent.Builder setActionable(boolean respectMinimumHeight) {
            this.actionable = respectMinimumHeight;
            return this;
        }

        /**
         * Collects every unset required property before failing, so one exception lists them all,
         * each name prefixed with a space. Example: a new Builder given only setSize and setColors
         * fails with "Missing required properties: textAlignment minStringLengthForPill
         * useStringWidthForPill respectMinimumHeight".
         */
        @Override
        MapMarkerContent buildInternal() {
            String missing = "";
            if (this.markerSize == null) {
                missing = missing + " markerSize";
            }
            if (this.alignment == null) {
                missing = missing + " textAlignment";
            }
            if (this.colors == null) {
                missing = missing + " colors";
            }
            if (this.intColor1 == null) {
                missing = missing + " minStringLengthForPill";
            }
            if (this.selectable == null) {
                missing = missing + " useStringWidthForPill";
            }
            if (this.actionable == null) {
                missing = missing + " respectMinimumHeight";
            }
            if (missing.isEmpty()) {
                // intColor1, selectable and actionable are unboxed in this call, which cannot
                // throw because each was checked for null above.
                return new ValueBaseMapMarkerContentConfiguration(this.markerSize, this.title, this.subtitle, this.alignment, this.primaryIcon, this.drawable, this.view, this.badgeCount, this.secondaryIcon, this.secondaryDrawable, this.colors, this.intColor1, this.selectable, this.imageContentDescriptionLabel, this.actionable);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
