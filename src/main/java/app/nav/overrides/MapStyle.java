/*
 * Holds the resource ids, tints, shapes and flags used to style a route's address, pin, dot and
 * label, and is built through MapStyleBuilder. The builder's setter names do not line up one to
 * one with the fields they end up in. The constructor routes each builder slot into a differently
 * named field. For eight fields it uses firstNonZero, so a non-zero builder addressDrawable or
 * addressDrawableAlt takes the place of the routed value. Zero counts as unset in those fallbacks.
 * equals compares all nineteen fields after the base state, and hashCode uses a subset of them.
 */
package app.nav.overrides;

import io.reactivex.Observable;

import java.util.Objects;

public class MapStyle extends PanelState {
    private final int addressDrawable;
    private final int addressDrawableAlt;
    private final int pinDrawable;
    private final int pinDrawableAlt;
    private final int pinTint;
    private final int dotDrawable;
    private final int dotDrawableAlt;
    private final int labelTint;
    private final com.zalrilix.android.nav.DirectionIconProvider labelStyle;
    private final boolean pinVisible;
    private final boolean animated;
    private final boolean instant;
    private final int dotTintAlt;
    private final int labelTintAlt;
    private int addressTint;
    private final int pinBadgeDrawable;
    private final int pinBadgeTint;
    private final int dotTint;
    private final com.zalrilix.android.nav.DotShape dotStyle;

    MapStyle(MapStyleBuilder builder) {
        super(builder.rank, builder.visibility);
        // The builder's addressDrawable wins when non-zero, otherwise its addressTint is used; for
        // example addressDrawable 0 with addressTint 7 gives 7, while addressDrawable 3 gives 3
        // whatever addressTint holds.
        this.addressDrawable = firstNonZero(builder.addressDrawable, builder.addressTint);
        // Same pattern on the alternate side: the builder's addressDrawableAlt when non-zero, else
        // the builder's pinDrawable.
        this.addressDrawableAlt = firstNonZero(builder.addressDrawableAlt, builder.pinDrawable);
        // The addressTint field is filled from the builder's pinDrawableAlt slot, not from
        // setAddressTint, and with no zero fallback.
        this.addressTint = builder.pinDrawableAlt;
        // A non-zero builder addressDrawable also takes the place of pinDrawable; otherwise the
        // builder's pinTint is used.
        this.pinDrawable = firstNonZero(builder.addressDrawable, builder.pinTint);
        this.pinDrawableAlt = firstNonZero(builder.addressDrawableAlt, builder.pinBadgeDrawable);
        // From here to dotStyle, slots are copied straight across with shifted names: pinBadgeTint
        // to pinTint, dotDrawable to pinBadgeDrawable, dotTint to pinBadgeTint, dotDrawableAlt to
        // dotDrawable and dotTintAlt to dotTint.
        this.pinTint = builder.pinBadgeTint;
        this.pinBadgeDrawable = builder.dotDrawable;
        this.pinBadgeTint = builder.dotTint;
        this.dotDrawable = builder.dotDrawableAlt;
        this.dotTint = builder.dotTintAlt;
        this.dotStyle = builder.dotStyle;
        // The next four fields fall back from addressDrawable or addressDrawableAlt: labelTint to
        // dotDrawableAlt, labelTintAlt to dotTintAlt, labelStyleTint to labelTint and dotStyleTint
        // to labelTintAlt. A non-zero builder addressDrawable therefore sets addressDrawable,
        // pinDrawable, dotDrawableAlt and labelTint to that one value. A non-zero
        // addressDrawableAlt does the same for addressDrawableAlt, pinDrawableAlt, dotTintAlt and
        // labelTintAlt.
        this.dotDrawableAlt = firstNonZero(builder.addressDrawable, builder.labelTint);
        this.dotTintAlt = firstNonZero(builder.addressDrawableAlt, builder.labelTintAlt);
        this.labelTint = firstNonZero(builder.addressDrawable, builder.labelStyleTint);
        this.labelTintAlt = firstNonZero(builder.addressDrawableAlt, builder.dotStyleTint);
        this.labelStyle = builder.labelStyle;
        this.pinVisible = builder.pinVisible;
        this.animated = builder.animated;
        this.instant = builder.instant;
    }

    public static class MapStyleBuilder extends PanelState.PanelStateBuilder {
        /**
         * Builder slots start at Java's defaults of zero, false or null. A slot that is never set
         * therefore reaches the constructor as zero and is passed over by firstNonZero.
         */
        private int addressDrawable;
        private int addressDrawableAlt;
        private int addressTint;
        private int pinDrawable;
        private int pinDrawableAlt;
        private int pinTint;
        private int pinBadgeDrawable;
        private int pinBadgeTint;
        private int dotDrawable;
        private int dotTint;
        private int dotDrawableAlt;
        private int dotTintAlt;
        private int labelTint;
        private int labelTintAlt;
        /**
         * These two slots have no field of their own in MapStyle; they only supply labelTint and
         * labelTintAlt through the constructor.
         */
        private int labelStyleTint;
        private int dotStyleTint;
        private com.zalrilix.android.nav.DirectionIconProvider labelStyle;
        private boolean pinVisible;
        private boolean animated;
        private boolean instant;
        private com.zalrilix.android.nav.DotShape dotStyle;

        protected MapStyleBuilder(int rank, Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public MapStyle.MapStyleBuilder setAddressDrawable(int addressDrawable) {
            this.addressDrawable = addressDrawable;
            return this;
        }

        /**
         * This value lands in MapStyle's addressDrawable field, and only while setAddressDrawable
         * has left its slot at zero.
         */
        public MapStyle.MapStyleBuilder setAddressTint(int addressTint) {
            this.addressTint = addressTint;
            return this;
        }

        public MapStyle.MapStyleBuilder setPinDrawable(int pinDrawable) {
            this.pinDrawable = pinDrawable;
            return this;
        }

        /**
         * This value lands in MapStyle's addressTint field in every case.
         */
        public MapStyle.MapStyleBuilder setPinDrawableAlt(int pinDrawableAlt) {
            this.pinDrawableAlt = pinDrawableAlt;
            return this;
        }

        public MapStyle.MapStyleBuilder setPinTint(int pinTint) {
            this.pinTint = pinTint;
            return this;
        }

        public MapStyle.MapStyleBuilder setPinBadgeDrawable(int pinBadgeDrawable) {
            this.pinBadgeDrawable = pinBadgeDrawable;
            return this;
        }

        public MapStyle.MapStyleBuilder setPinBadgeTint(int pinBadgeTint) {
            this.pinBadgeTint = pinBadgeTint;
            return this;
        }

        public MapStyle.MapStyleBuilder setDotDrawable(int dotDrawable) {
            this.dotDrawable = dotDrawable;
            return this;
        }

        public MapStyle.MapStyleBuilder setDotTint(int dotTint) {
            this.dotTint = dotTint;
            return this;
        }

        public MapStyle.MapStyleBuilder setDotDrawableAlt(int dotDrawableAlt) {
            this.dotDrawableAlt = dotDrawableAlt;
            return this;
        }

        public MapStyle.MapStyleBuilder setDotTintAlt(int dotTintAlt) {
            this.dotTintAlt = dotTintAlt;
            return this;
        }

        public MapStyle.MapStyleBuilder setLabelTint(int labelTint) {
            this.labelTint = labelTint;
            return this;
        }

        public MapStyle.MapStyleBuilder setLabelTintAlt(int labelTintAlt) {
            this.labelTintAlt = labelTintAlt;
            return this;
        }

        public MapStyle.MapStyleBuilder setLabelStyleTint(int labelStyleTint) {
            this.labelStyleTint = labelStyleTint;
            return this;
        }

        public MapStyle.MapStyleBuilder setDotStyleTint(int dotStyleTint) {
            this.dotStyleTint = dotStyleTint;
            return this;
        }

        public MapStyle.MapStyleBuilder setLabelStyle(com.zalrilix.android.nav.DirectionIconProvider labelStyle) {
            this.labelStyle = labelStyle;
            return this;
        }

        public MapStyle.MapStyleBuilder setPinVisible(boolean pinVisible) {
            this.pinVisible = pinVisible;
            return this;
        }

        public MapStyle.MapStyleBuilder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public MapStyle.MapStyleBuilder setInstant(boolean instant) {
            this.instant = instant;
            return this;
        }

        public MapStyle.MapStyleBuilder setDotStyle(com.zalrilix.android.nav.DotShape dotStyle) {
            this.dotStyle = dotStyle;
            return this;
        }

        public MapStyle build() {
            return new MapStyle(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        MapStyle mapStyle = (MapStyle) o;
        // Any single differing field makes the result false. labelStyle goes through
        // Objects.equals, while dotStyle is compared by reference.
        return !(addressDrawable != mapStyle.addressDrawable ||
                addressDrawableAlt != mapStyle.addressDrawableAlt ||
                addressTint != mapStyle.addressTint ||
                pinDrawable != mapStyle.pinDrawable ||
                pinDrawableAlt != mapStyle.pinDrawableAlt ||
                pinTint != mapStyle.pinTint ||
                pinBadgeDrawable != mapStyle.pinBadgeDrawable ||
                pinBadgeTint != mapStyle.pinBadgeTint ||
                dotDrawable != mapStyle.dotDrawable ||
                dotTint != mapStyle.dotTint ||
                dotDrawableAlt != mapStyle.dotDrawableAlt ||
                dotTintAlt != mapStyle.dotTintAlt ||
                labelTint != mapStyle.labelTint ||
                labelTintAlt != mapStyle.labelTintAlt ||
                animated != mapStyle.animated ||
                instant != mapStyle.instant ||
                pinVisible != mapStyle.pinVisible ||
                !Objects.equals(labelStyle, mapStyle.labelStyle) ||
                dotStyle != mapStyle.dotStyle);
    }

    @Override
    public int hashCode() {
        // Hashes only part of the fields compared in equals. Every hashed field is also compared
        // there, so equal instances still hash the same.
        return Objects.hash(super.hashCode(),
                addressDrawable,
                addressTint,
                pinDrawable,
                pinTint,
                pinBadgeDrawable,
                dotDrawable,
                dotDrawableAlt,
                labelTint,
                labelStyle,
                animated,
                instant,
                pinVisible,
                dotStyle);
    }

    public static MapStyleBuilder builder(int rank, Observable<Boolean> visibility) {
        return new MapStyleBuilder(rank, visibility);
    }

    public int getAddressDrawable() {
        return addressDrawable;
    }

    public int getAddressDrawableAlt() {
        return addressDrawableAlt;
    }

    public int getAddressTint() {
        return addressTint;
    }

    public int getPinDrawable() {
        return pinDrawable;
    }

    public int getPinDrawableAlt() {
        return pinDrawableAlt;
    }

    public int getPinTint() {
        return pinTint;
    }

    public int getPinBadgeDrawable() {
        return pinBadgeDrawable;
    }

    public int getPinBadgeTint() {
        return pinBadgeTint;
    }

    public int getDotDrawable() {
        return dotDrawable;
    }

    public int getDotTint() {
        return dotTint;
    }

    public int getDotDrawableAlt() {
        return dotDrawableAlt;
    }

    public int getDotTintAlt() {
        return dotTintAlt;
    }

    public int getLabelTint() {
        return labelTint;
    }

    public int getLabelTintAlt() {
        return labelTintAlt;
    }

    public boolean getPinVisible() {
        return pinVisible;
    }

    public boolean getAnimated() {
        return animated;
    }

    public boolean getInstant() {
        return instant;
    }

    public com.zalrilix.android.nav.DotShape getDotStyle() {
        return dotStyle;
    }

    public com.zalrilix.android.nav.DirectionIconProvider getLabelStyle() {
        return labelStyle;
    }

    /**
     * Returns the first argument unless it is zero; for example firstNonZero(0, 12) is 12 and
     * firstNonZero(4, 12) is 4.
     */
    private static int firstNonZero(final int drawable1,
                                    final int defaultValue) {
        return drawable1 == 0 ? defaultValue : drawable1;
    }
}
