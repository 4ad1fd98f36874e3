/*
 * Immutable set of seven non-null theme colors for a floating map marker, with a Builder that
 * collects them and a toBuilder that copies them back out. The constructor and every Builder
 * setter reject null at once. Builder.build reports all still-unset colors together, then passes
 * them in constructor order to FixedMapMarkerColors. Field names differ from getter names, but
 * each setter writes the field its matching getter reads (setTitleColor and getTitleColor both use
 * anchorColor), so a copied Builder holds exactly what the source's getters returned. equals
 * accepts any FloatingMapMarkerColorConfiguration and compares through its getters, and hashCode
 * mixes the same seven colors.
 */
package com.zalrilix.map_marker_ui;

abstract class ValueFloatingMapMarkerColorConfiguration extends FloatingMapMarkerColorConfiguration {

    private final ThemeColor backgroundColor;
    private final ThemeColor anchorColor;
    private final ThemeColor anchorFillColor;
    private final ThemeColor titleTextColor;
    private final ThemeColor subtitleTextColor;
    private final ThemeColor leadingIconColor;
    private final ThemeColor trailingIconColor;

    /**
     * Checks each color in parameter order before storing it, so when several are null the
     * exception names the first: null anchorColor and titleTextColor throw "Null anchorColor".
     * Messages use field names, not getter names.
     */
    ValueFloatingMapMarkerColorConfiguration(ThemeColor backgroundColor, ThemeColor anchorColor,
            ThemeColor anchorFillColor, ThemeColor titleTextColor, ThemeColor subtitleTextColor,
            ThemeColor leadingIconColor, ThemeColor trailingIconColor) {
        if (backgroundColor == null) {
            throw new NullPointerException("Null backgroundColor");
        }
        this.backgroundColor = backgroundColor;
        if (anchorColor == null) {
            throw new NullPointerException("Null anchorColor");
        }
        this.anchorColor = anchorColor;
        if (anchorFillColor == null) {
            throw new NullPointerException("Null anchorFillColor");
        }
        this.anchorFillColor = anchorFillColor;
        if (titleTextColor == null) {
            throw new NullPointerException("Null titleTextColor");
        }
        this.titleTextColor = titleTextColor;
        if (subtitleTextColor == null) {
            throw new NullPointerException("Null subtitleTextColor");
        }
        this.subtitleTextColor = subtitleTextColor;
        if (leadingIconColor == null) {
            throw new NullPointerException("Null leadingIconColor");
        }
        this.leadingIconColor = leadingIconColor;
        if (trailingIconColor == null) {
            throw new NullPointerException("Null trailingIconColor");
        }
        this.trailingIconColor = trailingIconColor;
    }

    @Override
    public ThemeColor getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * anchorColor is exposed as the title color. The getters below likewise map one field each:
     * anchorFillColor to subtitle, titleTextColor to icon, subtitleTextColor to badge,
     * leadingIconColor to border and trailingIconColor to shadow.
     */
    @Override
    public ThemeColor getTitleColor() {
        return this.anchorColor;
    }

    @Override
    public ThemeColor getSubtitleColor() {
        return this.anchorFillColor;
    }

    @Override
    public ThemeColor getIconColor() {
        return this.titleTextColor;
    }

    @Override
    public ThemeColor getBadgeColor() {
        return this.subtitleTextColor;
    }

    @Override
    public ThemeColor getBorderColor() {
        return this.leadingIconColor;
    }

    @Override
    public ThemeColor getShadowColor() {
        return this.trailingIconColor;
    }

    /**
     * Labels use field names, so the getTitleColor value appears as anchorColor and the
     * getIconColor value as titleTextColor.
     */
    @Override
    public String toString() {
        return "FloatingMapMarkerColorConfiguration{backgroundColor=" + this.backgroundColor
                + ", anchorColor=" + this.anchorColor
                + ", anchorFillColor=" + this.anchorFillColor
                + ", titleTextColor=" + this.titleTextColor
                + ", subtitleTextColor=" + this.subtitleTextColor
                + ", leadingIconColor=" + this.leadingIconColor
                + ", trailingIconColor=" + this.trailingIconColor + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o == this) {
            return true;
        }
        // Any FloatingMapMarkerColorConfiguration can equal this one; each field's equals is
        // called directly because the constructor forbids null fields.
        if (o instanceof FloatingMapMarkerColorConfiguration) {
            FloatingMapMarkerColorConfiguration that = (FloatingMapMarkerColorConfiguration) o;
            if (this.backgroundColor.equals(that.getBackgroundColor())
                    && this.anchorColor.equals(that.getTitleColor())
                    && this.anchorFillColor.equals(that.getSubtitleColor())
                    && this.titleTextColor.equals(that.getIconColor())
                    && this.subtitleTextColor.equals(that.getBadgeColor())
                    && this.leadingIconColor.equals(that.getBorderColor())
                    && this.trailingIconColor.equals(that.getShadowColor())) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the colors in constructor order as (h ^ hash) * 1000003, starting from
        // backgroundColor ^ 1000003, with the last color xored in without a final multiply; int
        // overflow wraps. Field order matters, so swapping two colors generally changes the hash.
        return ((((((((((((this.backgroundColor.hashCode() ^ 1000003) * 1000003)
                ^ this.anchorColor.hashCode()) * 1000003)
                ^ this.anchorFillColor.hashCode()) * 1000003)
                ^ this.titleTextColor.hashCode()) * 1000003)
                ^ this.subtitleTextColor.hashCode()) * 1000003)
                ^ this.leadingIconColor.hashCode()) * 1000003)
                ^ this.trailingIconColor.hashCode();
    }

    /**
     * Starts a Builder pre-filled with this object's seven colors; changes made to it leave this
     * instance as it is.
     */
    @Override
    public FloatingMapMarkerColorConfiguration.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Fields start null until a setter or the copying constructor fills them; null stands for "not
     * set" and is what build checks.
     */
    static class Builder extends FloatingMapMarkerColorConfiguration.Builder {
        private ThemeColor anchorColor;
        private ThemeColor anchorFillColor;
        private ThemeColor backgroundColor;
        private ThemeColor leadingIconColor;
        private ThemeColor subtitleTextColor;
        private ThemeColor titleTextColor;
        private ThemeColor trailingIconColor;

        Builder() {
        }

        /**
         * Copies through getters without null checks; a null from the source is caught later by
         * build, not here.
         */
        private Builder(FloatingMapMarkerColorConfiguration source) {
            this.backgroundColor = source.getBackgroundColor();
            this.anchorColor = source.getTitleColor();
            this.anchorFillColor = source.getSubtitleColor();
            this.titleTextColor = source.getIconColor();
            this.subtitleTextColor = source.getBadgeColor();
            this.leadingIconColor = source.getBorderColor();
            this.trailingIconColor = source.getShadowColor();
        }

        /**
         * Every setter rejects null immediately, naming the field rather than the setter:
         * setTitleColor(null) throws "Null anchorColor".
         */
        @Override
        public FloatingMapMarkerColorConfiguration.Builder setBackgroundColor(ThemeColor backgroundColor) {
            if (backgroundColor == null) {
                throw new NullPointerException("Null backgroundColor");
            }
            this.backgroundColor = backgroundColor;
            return this;
        }

        @Override
        public FloatingMapMarkerColorConfiguration.Builder setTitleColor(ThemeColor anchorColor) {
            if (anchorColor == null) {
                throw new NullPointerException("Null anchorColor");
            }
            this.anchorColor = anchorColor;
            return this;
        }

        @Override
        public FloatingMapMarkerColorConfiguration.Builder setSubtitleColor(ThemeColor anchorFillColor) {
            if (anchorFillColor == null) {
                throw new NullPointerException("Null anchorFillColor");
            }
            this.anchorFillColor = anchorFillColor;
            return this;
        }

        @Override
        public FloatingMapMarkerColorConfiguration.Builder setIconColor(ThemeColor titleTextColor) {
            if (titleTextColor == null) {
                throw new NullPointerException("Null titleTextColor");
            }
            this.titleTextColor = titleTextColor;
            return this;
        }

        @Override
        public FloatingMapMarkerColorConfiguration.Builder setBadgeColor(ThemeColor subtitleTextColor) {
            if (subtitleTextColor == null) {
                throw new NullPointerException("Null subtitleTextColor");
            }
            this.subtitleTextColor = subtitleTextColor;
            return this;
        }

        @Override
        public FloatingMapMarkerColorConfiguration.Builder setBorderColor(ThemeColor leadingIconColor) {
            if (leadingIconColor == null) {
                throw new NullPointerException("Null leadingIconColor");
            }
            this.leadingIconColor = leadingIconColor;
            return this;
        }

        @Override
        public FloatingMapMarkerColorConfiguration.Builder setShadowColor(ThemeColor trailingIconColor) {
            if (trailingIconColor == null) {
                throw new NullPointerException("Null trailingIconColor");
            }
            this.trailingIconColor = trailingIconColor;
            return this;
        }

        /**
         * Names every color still unset, each after a space, then throws. Example: a new Builder
         * given only setBackgroundColor throws "Missing required properties: anchorColor
         * anchorFillColor titleTextColor subtitleTextColor leadingIconColor trailingIconColor".
         */
        @Override
        public FloatingMapMarkerColorConfiguration build() {
            String missing = "";
            if (this.backgroundColor == null) {
                missing = missing + " backgroundColor";
            }
            if (this.anchorColor == null) {
                missing = missing + " anchorColor";
            }
            if (this.anchorFillColor == null) {
                missing = missing + " anchorFillColor";
            }
            if (this.titleTextColor == null) {
                missing = missing + " titleTextColor";
            }
            if (this.subtitleTextColor == null) {
                missing = missing + " subtitleTextColor";
            }
            if (this.leadingIconColor == null) {
                missing = missing + " leadingIconColor";
            }
            if (this.trailingIconColor == null) {
                missing = missing + " trailingIconColor";
            }
            if (missing.isEmpty()) {
                // The seven colors are passed to FixedMapMarkerColors in the same order this
                // class's constructor declares them.
                return new FixedMapMarkerColors(this.backgroundColor, this.anchorColor, this.anchorFillColor, this.titleTextColor, this.subtitleTextColor, this.leadingIconColor, this.trailingIconColor);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
