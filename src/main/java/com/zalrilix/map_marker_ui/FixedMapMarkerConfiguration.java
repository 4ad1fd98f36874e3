/*
 * Holds an immutable fixed marker configuration of nine required values, built through a nested
 * builder. The builder's setters fill nullable fields, and buildInternal refuses to construct
 * anything until all nine are set. toBuilder works the other way, seeding a builder from an
 * existing configuration so a changed copy can be built. Several stored field names differ from
 * the getters and setters that use them, so trace each value by its getter: for example,
 * setEnabled fills the field that isSelectable reads.
 */
package com.zalrilix.map_marker_ui;

import java.util.Objects;

final class FixedMapMarkerConfiguration extends FixedMarkerConfig {
    private final MapMarkerContent mapMarkerContent;
    private final NeedleStyle needleStyle;
    private final AnchorStyle anchorStyle;
    /**
     * Read by isSelectable and written by the builder's setEnabled.
     */
    private final boolean allowHiddenMarkers;
    private final BadgeConfiguration badgeConfiguration;
    private final FixedMapMarkerColorConfiguration colors;
    /**
     * Read by isLabelled and written by setLabelled.
     */
    private final boolean enabled;
    /**
     * Read by isFloating and written by setFloating.
     */
    private final boolean highlightWhenPressed;
    /**
     * Read by isInteractive and written by setInteractive.
     */
    private final boolean importantForAccessibility;

    /**
     * Stores its arguments without checks. Only buildInternal calls it, after confirming that no
     * object value is null, and equals and hashCode depend on that because they call methods on
     * every object field.
     */
    private FixedMapMarkerConfiguration(MapMarkerContent mapMarkerContent, NeedleStyle needleStyle, AnchorStyle anchorStyle, boolean isSelectable, BadgeConfiguration badgeConfiguration, FixedMapMarkerColorConfiguration colors, boolean isLabelled, boolean isFloating, boolean isInteractive) {
        this.mapMarkerContent = mapMarkerContent;
        this.needleStyle = needleStyle;
        this.anchorStyle = anchorStyle;
        this.allowHiddenMarkers = isSelectable;
        this.badgeConfiguration = badgeConfiguration;
        this.colors = colors;
        this.enabled = isLabelled;
        this.highlightWhenPressed = isFloating;
        this.importantForAccessibility = isInteractive;
    }

    @Override
    public MapMarkerContent getStyle() {
        return this.mapMarkerContent;
    }

    @Override
    public NeedleStyle getNeedleStyle() {
        return this.needleStyle;
    }

    @Override
    public AnchorStyle getAnchorStyle() {
        return this.anchorStyle;
    }

    @Override
    public boolean isSelectable() {
        return this.allowHiddenMarkers;
    }

    @Override
    public BadgeConfiguration getBadgeConfiguration() {
        return this.badgeConfiguration;
    }

    @Override
    public FixedMapMarkerColorConfiguration getColorConfiguration() {
        return this.colors;
    }

    @Override
    public boolean isLabelled() {
        return this.enabled;
    }

    @Override
    public boolean isFloating() {
        return this.highlightWhenPressed;
    }

    @Override
    public boolean isInteractive() {
        return this.importantForAccessibility;
    }

    public String toString() {
        return "FixedMapMarkerConfiguration{mapMarkerContent=" + this.mapMarkerContent + ", needleStyle=" + this.needleStyle + ", anchorStyle=" + this.anchorStyle + ", allowHiddenMarkers=" + this.allowHiddenMarkers + ", badgeConfiguration=" + this.badgeConfiguration + ", colors=" + this.colors + ", enabled=" + this.enabled + ", highlightWhenPressed=" + this.highlightWhenPressed + ", isImportantForAccessibility=" + this.importantForAccessibility + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FixedMarkerConfig and compares through its getters, so equal values held by
        // another implementation count as equal. Object fields are compared with equals and
        // booleans with ==.
        if (!(o instanceof FixedMarkerConfig)) {
            return false;
        }
        FixedMarkerConfig fixedMarkerConfig = (FixedMarkerConfig) o;
        if (this.mapMarkerContent.equals(fixedMarkerConfig.getStyle()) && this.needleStyle.equals(fixedMarkerConfig.getNeedleStyle()) && this.anchorStyle.equals(fixedMarkerConfig.getAnchorStyle()) && this.allowHiddenMarkers == fixedMarkerConfig.isSelectable() && this.badgeConfiguration.equals(fixedMarkerConfig.getBadgeConfiguration()) && this.colors.equals(fixedMarkerConfig.getColorConfiguration()) && this.enabled == fixedMarkerConfig.isLabelled() && this.highlightWhenPressed == fixedMarkerConfig.isFloating() && this.importantForAccessibility == fixedMarkerConfig.isInteractive()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Chains all nine values: it starts from the content hash XOR 1000003, then for each later
        // value multiplies by 1000003 and XORs in that value's hash. Booleans contribute 1231 for
        // true and 1237 for false. The fields used here must stay in step with equals.
        return ((((((((this.mapMarkerContent.hashCode() ^ 1000003) * 1000003 ^ this.needleStyle.hashCode()) * 1000003 ^ this.anchorStyle.hashCode()) * 1000003
                ^ (this.allowHiddenMarkers ? 1231 : 1237)) * 1000003 ^ this.badgeConfiguration.hashCode()) * 1000003 ^ this.colors.hashCode()) * 1000003 ^ (this.enabled ? 1231 : 1237))
                * 1000003 ^ (this.highlightWhenPressed ? 1231 : 1237)) * 1000003 ^ (this.importantForAccessibility ? 1231 : 1237);
    }

    @Override
    public FixedMarkerConfig.Builder toBuilder() {
        // Returns a builder pre-filled from this object, so building it without changes gives an
        // equal configuration.
        return new Builder(this);
    }

    static final class Builder extends FixedMarkerConfig.Builder {
        private MapMarkerContent mapMarkerContent;
        private NeedleStyle needleStyle;
        private AnchorStyle anchorStyle;
        /**
         * Boxed so that null marks a value never set; buildInternal lists such nulls as missing.
         */
        private Boolean allowHiddenMarkers;
        private BadgeConfiguration badgeConfiguration;
        private FixedMapMarkerColorConfiguration colors;
        private Boolean enabled;
        private Boolean highlightWhenPressed;
        private Boolean importantForAccessibility;

        Builder() {
        }

        /**
         * Copies all nine values through the source's getters, so the new builder can build at
         * once; it holds the same objects those getters return.
         */
        private Builder(FixedMarkerConfig source) {
            this.mapMarkerContent = source.getStyle();
            this.needleStyle = source.getNeedleStyle();
            this.anchorStyle = source.getAnchorStyle();
            this.allowHiddenMarkers = source.isSelectable();
            this.badgeConfiguration = source.getBadgeConfiguration();
            this.colors = source.getColorConfiguration();
            this.enabled = source.isLabelled();
            this.highlightWhenPressed = source.isFloating();
            this.importantForAccessibility = source.isInteractive();
        }

        @Override
        public FixedMarkerConfig.Builder setStyle(MapMarkerContent mapMarkerContent) {
            // A null object value fails here with a NullPointerException naming the property,
            // instead of surfacing later as a missing property.
            Objects.requireNonNull(mapMarkerContent, "Null mapMarkerContent");
            this.mapMarkerContent = mapMarkerContent;
            return this;
        }

        @Override
        public FixedMarkerConfig.Builder setNeedleStyle(NeedleStyle needleStyle) {
            Objects.requireNonNull(needleStyle, "Null needleStyle");
            this.needleStyle = needleStyle;
            return this;
        }

        @Override
        public FixedMarkerConfig.Builder setAnchorStyle(AnchorStyle anchorStyle) {
            Objects.requireNonNull(anchorStyle, "Null anchorStyle");
            this.anchorStyle = anchorStyle;
            return this;
        }

        /**
         * Stores the value that isSelectable later returns.
         */
        @Override
        public FixedMarkerConfig.Builder setEnabled(boolean isSelectable) {
            this.allowHiddenMarkers = isSelectable;
            return this;
        }

        @Override
        public FixedMarkerConfig.Builder setBadgeConfiguration(BadgeConfiguration badgeConfiguration) {
            Objects.requireNonNull(badgeConfiguration, "Null badgeConfiguration");
            this.badgeConfiguration = badgeConfiguration;
            return this;
        }

        @Override
        public FixedMarkerConfig.Builder setColorConfiguration(FixedMapMarkerColorConfiguration colors) {
            Objects.requireNonNull(colors, "Null colors");
            this.colors = colors;
            return this;
        }

        @Override
        public FixedMarkerConfig.Builder setLabelled(boolean isLabelled) {
            this.enabled = isLabelled;
            return this;
        }

        @Override
        public FixedMarkerConfig.Builder setFloating(boolean isFloating) {
            this.highlightWhenPressed = isFloating;
            return this;
        }

        @Override
        public FixedMarkerConfig.Builder setInteractive(boolean isInteractive) {
            this.importantForAccessibility = isInteractive;
            return this;
        }

        @Override
        FixedMarkerConfig buildInternal() {
            // Appends a space and a name for each unset value; the last flag is reported as
            // isImportantForAccessibility. For example, with only needleStyle and
            // badgeConfiguration unset, the message is "Missing required properties: needleStyle
            // badgeConfiguration".
            String missing = "";
            if (this.mapMarkerContent == null) {
                missing = missing + " mapMarkerContent";
            }
            if (this.needleStyle == null) {
                missing = missing + " needleStyle";
            }
            if (this.anchorStyle == null) {
                missing = missing + " anchorStyle";
            }
            if (this.allowHiddenMarkers == null) {
                missing = missing + " allowHiddenMarkers";
            }
            if (this.badgeConfiguration == null) {
                missing = missing + " badgeConfiguration";
            }
            if (this.colors == null) {
                missing = missing + " colors";
            }
            if (this.enabled == null) {
                missing = missing + " enabled";
            }
            if (this.highlightWhenPressed == null) {
                missing = missing + " highlightWhenPressed";
            }
            if (this.importantForAccessibility == null) {
                missing = missing + " isImportantForAccessibility";
            }
            if (missing.isEmpty()) {
                // Reached only when nothing is missing, so each Boolean is non-null and unboxing
                // cannot throw.
                return new FixedMapMarkerConfiguration(this.mapMarkerContent, this.needleStyle, this.anchorStyle, this.allowHiddenMarkers.booleanValue(), this.badgeConfiguration, this.colors, this.enabled.booleanValue(), this.highlightWhenPressed.booleanValue(), this.importantForAccessibility.booleanValue());
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
