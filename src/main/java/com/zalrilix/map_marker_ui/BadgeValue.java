/*
 * An immutable Badge holding an optional icon, optional text and a required style, with equality
 * and hashing that compare against any Badge through its getters. The nested Builder collects the
 * same three values. Its setStyle rejects null at once, and build refuses to finish until a style
 * is set, then hands the values to AutoValue_Badge.
 */
package com.zalrilix.map_marker_ui;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;

abstract class BadgeValue extends Badge {
    private final PlatformIcon icon;
    private final String text;
    private final Badge.BadgeStyle style;

    BadgeValue(PlatformIcon icon, String text, Badge.BadgeStyle style) {
        this.icon = icon;
        this.text = text;
        // Style is the only required property; icon and text may be null and are stored as given.
        if (style == null) {
            throw new NullPointerException("Null badgeStyle");
        }
        this.style = style;
    }

    @Override
    protected PlatformIcon getIcon() {
        return icon;
    }

    @Override
    protected String getText() {
        return text;
    }

    @Override
    protected Badge.BadgeStyle getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "Badge{icon=" + icon + ", text=" + text + ", badgeStyle=" + style + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison reads the other object's getters, so any Badge with an equal icon, text
        // and style counts as equal. A null icon or null text matches only null.
        if (o instanceof Badge) {
            Badge badge = (Badge) o;
            return (icon == null ? badge.getIcon() == null : icon.equals(badge.getIcon()))
                    && (text == null ? badge.getText() == null : text.equals(badge.getText()))
                    && style.equals(badge.getStyle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with XOR and the multiplier 1000003, and a null icon or null
        // text contributes 0. Style needs no null branch because the constructor already rejected
        // null.
        int hash = ((icon == null ? 0 : icon.hashCode()) ^ 0xf4243) * 1000003;
        return (hash ^ (text != null ? text.hashCode() : 0)) * 1000003 ^ style.hashCode();
    }

    /**
     * Concrete builder implementation
     */
    static class Builder extends Badge.BadgeBuilder {
        private PlatformIcon icon;
        private String text;
        private Badge.BadgeStyle style;

        Builder() { }

        @Override
        Badge.BadgeBuilder setIcon(PlatformIcon icon) {
            this.icon = icon;
            return this;
        }

        @Override
        Badge.BadgeBuilder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        Badge.BadgeBuilder setStyle(Badge.BadgeStyle style) {
            // The null check happens here as well as in build, so the failure points at the call
            // that passed null rather than at build time.
            if (style == null) {
                throw new NullPointerException("Null badgeStyle");
            }
            this.style = style;
            return this;
        }

        @Override
        Badge build() {
            // Absent property names are appended to this string so the exception lists each one;
            // style is the only property checked.
            String missing = "";
            if (this.style == null) {
                missing = missing + " badgeStyle";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Badge(icon, text, style);
        }
    }
}
