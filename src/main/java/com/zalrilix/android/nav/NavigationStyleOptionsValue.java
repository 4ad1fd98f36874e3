/*
 * Holds four style settings as an immutable value, and the nested Builder collects them before
 * creating it. Each setter rejects null at once, and autoBuild refuses to build until all four are
 * set, so every field of a built value is non-null. The overrides of equals and hashCode rely on
 * that and never check for null. Equality is checked through the NavigationStyle getters, so the
 * comparison also accepts other NavigationStyle objects.
 */
package com.zalrilix.android.nav;

final class NavigationStyleOptionsValue extends NavigationStyle {

    private final PinStyleOptions pinStyleOptions;
    private final DotStyleOptions dotStyleOptions;
    private final AddressStyleOptions addressStyleOptions;
    private final DisplayConfig approachingStyleOptions;

    /**
     * Private, and in this file called only from Builder.autoBuild after its missing-property
     * check, which is why the fields need no null checks here.
     */
    private NavigationStyleOptionsValue(
            PinStyleOptions pinStyleOptions,
            DotStyleOptions dotStyleOptions,
            AddressStyleOptions addressStyleOptions,
            DisplayConfig approachingStyleOptions) {
        this.pinStyleOptions = pinStyleOptions;
        this.dotStyleOptions = dotStyleOptions;
        this.addressStyleOptions = addressStyleOptions;
        this.approachingStyleOptions = approachingStyleOptions;
    }

    @Override
    public PinStyleOptions getPinStyle() {
        return pinStyleOptions;
    }

    @Override
    public DotStyleOptions getDotStyle() {
        return dotStyleOptions;
    }

    @Override
    public AddressStyleOptions getAddressStyle() {
        return addressStyleOptions;
    }

    @Override
    public DisplayConfig getTextStyle() {
        // The text style is kept in the field named approachingStyleOptions, and toString and
        // equals use that field name.
        return approachingStyleOptions;
    }

    @Override
    public String toString() {
        return "NavigationStyleOptions{"
                + "pinStyleOptions=" + pinStyleOptions + ", "
                + "dotStyleOptions=" + dotStyleOptions + ", "
                + "addressStyleOptions=" + addressStyleOptions + ", "
                + "approachingStyleOptions=" + approachingStyleOptions + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NavigationStyle, not only this class, and reads its values through the
        // getters, so a different subclass with equal getter results compares equal.
        if (o instanceof NavigationStyle) {
            NavigationStyle that = (NavigationStyle) o;
            return (this.pinStyleOptions.equals(that.getPinStyle()))
                    && (this.dotStyleOptions.equals(that.getDotStyle()))
                    && (this.addressStyleOptions.equals(that.getAddressStyle()))
                    && (this.approachingStyleOptions.equals(that.getTextStyle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash. For example, after the first field the value is 1000003 ^
        // pinStyleOptions.hashCode(). Reordering the fields changes every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.pinStyleOptions.hashCode();
        h$ *= 1000003;
        h$ ^= this.dotStyleOptions.hashCode();
        h$ *= 1000003;
        h$ ^= this.addressStyleOptions.hashCode();
        h$ *= 1000003;
        h$ ^= this.approachingStyleOptions.hashCode();
        return h$;
    }

    /**
     * The fields stay null until their setter runs, and autoBuild checks for that state.
     */
    static final class Builder extends NavigationStyle.Builder {
        private PinStyleOptions pinStyleOptions;
        private DotStyleOptions dotStyleOptions;
        private AddressStyleOptions addressStyleOptions;
        private DisplayConfig approachingStyleOptions;

        @Override
        public NavigationStyle.Builder setPinStyle(PinStyleOptions pinStyleOptions) {
            // Null is refused here with a NullPointerException rather than at build time;
            // returning this allows setter calls to be chained.
            if (pinStyleOptions == null) {
                throw new NullPointerException("Null pinStyleOptions");
            }
            this.pinStyleOptions = pinStyleOptions;
            return this;
        }

        @Override
        PinStyleOptions getPinStyle() {
            // This package-private getter throws IllegalStateException when the property is unset,
            // whereas the value class getters never can.
            PinStyleOptions pinStyleOptions = this.pinStyleOptions;
            if (pinStyleOptions == null) {
                throw new IllegalStateException("Property \"pinStyleOptions\" has not been set");
            }
            return pinStyleOptions;
        }

        @Override
        public NavigationStyle.Builder setDotStyle(DotStyleOptions dotStyleOptions) {
            if (dotStyleOptions == null) {
                throw new NullPointerException("Null dotStyleOptions");
            }
            this.dotStyleOptions = dotStyleOptions;
            return this;
        }

        @Override
        DotStyleOptions getDotStyle() {
            DotStyleOptions dotStyleOptions = this.dotStyleOptions;
            if (dotStyleOptions == null) {
                throw new IllegalStateException("Property \"dotStyleOptions\" has not been set");
            }
            return dotStyleOptions;
        }

        @Override
        public NavigationStyle.Builder setAddressStyle(AddressStyleOptions addressStyleOptions) {
            if (addressStyleOptions == null) {
                throw new NullPointerException("Null addressStyleOptions");
            }
            this.addressStyleOptions = addressStyleOptions;
            return this;
        }

        @Override
        AddressStyleOptions getAddressStyle() {
            AddressStyleOptions addressStyleOptions = this.addressStyleOptions;
            if (addressStyleOptions == null) {
                throw new IllegalStateException("Property \"addressStyleOptions\" has not been set");
            }
            return addressStyleOptions;
        }

        @Override
        public NavigationStyle.Builder setTextStyle(DisplayConfig approachingStyleOptions) {
            if (approachingStyleOptions == null) {
                throw new NullPointerException("Null approachingStyleOptions");
            }
            this.approachingStyleOptions = approachingStyleOptions;
            return this;
        }

        @Override
        DisplayConfig getTextStyle() {
            DisplayConfig approachingStyleOptions = this.approachingStyleOptions;
            if (approachingStyleOptions == null) {
                throw new IllegalStateException("Property \"approachingStyleOptions\" has not been set");
            }
            return approachingStyleOptions;
        }

        @Override
        NavigationStyle autoBuild() {
            // Collects the name of every unset property before throwing, so one error lists them
            // all. For example, with the dot and address styles unset the message ends with "
            // dotStyleOptions addressStyleOptions".
            String missing = "";
            if (this.pinStyleOptions == null) {
                missing += " pinStyleOptions";
            }
            if (this.dotStyleOptions == null) {
                missing += " dotStyleOptions";
            }
            if (this.addressStyleOptions == null) {
                missing += " addressStyleOptions";
            }
            if (this.approachingStyleOptions == null) {
                missing += " approachingStyleOptions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its fields after building, so later setter calls followed by
            // another autoBuild produce a separate value.
            return new NavigationStyleOptionsValue(
                    this.pinStyleOptions,
                    this.dotStyleOptions,
                    this.addressStyleOptions,
                    this.approachingStyleOptions);
        }
    }

}
