/*
 * Immutable value class behind BitmapGenerationConfig, holding two flags. Its builder records each
 * flag as a nullable Boolean, so build() can detect flags that were never set. equals accepts any
 * BitmapGenerationConfig and compares it through its accessors, and hashCode mixes the same two
 * flags, so equal configs hash alike.
 */
package app.norlalia;

/**
 * Value implementation of a BitmapGenerationConfig.
 */
final class BitmapGenerationConfigValue extends BitmapGenerationConfig {

    private final boolean addSourceBitmap;
    private final boolean onGenerationUpdateSource;

    private BitmapGenerationConfigValue(boolean addSourceBitmap, boolean onGenerationUpdateSource) {
        this.addSourceBitmap = addSourceBitmap;
        this.onGenerationUpdateSource = onGenerationUpdateSource;
    }

    @Override
    public boolean isAddSourceBitmap() {
        return addSourceBitmap;
    }

    @Override
    public boolean isOnGenerationUpdateSource() {
        return onGenerationUpdateSource;
    }

    @Override
    public String toString() {
        return "BitmapGenerationConfig{"
                + "addSourceBitmapToGeneratedBitmap=" + addSourceBitmap + ", "
                + "onGenerationUpdateSource=" + onGenerationUpdateSource
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors rather than the fields, so another BitmapGenerationConfig
        // implementation with the same two flags counts as equal.
        if (o instanceof BitmapGenerationConfig) {
            BitmapGenerationConfig that = (BitmapGenerationConfig) o;
            return (this.addSourceBitmap == that.isAddSourceBitmap())
                    && (this.onGenerationUpdateSource == that.isOnGenerationUpdateSource());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in 1231 for true or 1237 for false, the same
        // values Boolean.hashCode uses. Arithmetic wraps on overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= addSourceBitmap ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= onGenerationUpdateSource ? 1231 : 1237;
        return h$;
    }

    static final class BitmapGenerationConfigValueBuilder extends BitmapGenerationConfigBuilder {

        /**
         * Boxed so that null means unset; BitmapGenerationConfig.builder() presets both flags to
         * true, so builds started there never fail.
         */
        private Boolean addSourceBitmap;
        private Boolean onGenerationUpdateSource;

        public BitmapGenerationConfigBuilder setAddSourceBitmap(boolean addSourceBitmap) {
            this.addSourceBitmap = addSourceBitmap;

            return this;
        }

        @Override
        public BitmapGenerationConfigBuilder setOnGenerationUpdateSource(boolean flag) {
            onGenerationUpdateSource = flag;

            return this;
        }

        @Override
        public BitmapGenerationConfig build() {
            // Names of missing flags are collected so one exception lists all of them. For
            // example, with neither set the message is "Missing required properties:
            // addSourceBitmapToGeneratedBitmap onGenerationUpdateSource".
            String missing = "";
            if (addSourceBitmap == null) {
                missing += " addSourceBitmapToGeneratedBitmap";
            }
            if (onGenerationUpdateSource == null) {
                missing += " onGenerationUpdateSource";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Both Booleans are non-null here, so unboxing cannot throw.
            return new BitmapGenerationConfigValue(
                    addSourceBitmap,
                    onGenerationUpdateSource);
        }
    }
}
