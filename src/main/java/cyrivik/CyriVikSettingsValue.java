/*
 * Holds the concrete CyriVikSettings values. The nested Builder keeps each option in a nullable
 * box, and build() checks that every required option was set before copying them into final
 * fields, which the accessors return unchanged. equals and hashCode both cover all six fields, so
 * two settings built from the same values are equal and hash alike, and toString lists the same
 * six fields.
 */
package cyrivik;

import androidx.annotation.Nullable;

/**
 * Package-private, so code outside this package gets instances only through
 * CyriVikSettings.builder() and build().
 */
final class CyriVikSettingsValue<T extends Enum<T>> extends CyriVikSettings<T> {

    private final T featureName;
    private final boolean failOnTimeout;
    private final boolean perfTracingEnabled;
    private final boolean appSurfaceLifecycleStateEnabled;
    private final long timeoutMs;
    @Nullable
    private final String timeoutMessage;

    /**
     * Called only from Builder.build(), which has already rejected a missing value for every field
     * except timeoutMessage.
     */
    private CyriVikSettingsValue(T featureName,
                                        boolean failOnTimeout,
                                        boolean perfTracingEnabled,
                                        boolean appSurfaceLifecycleStateEnabled,
                                        long timeoutMs,
                                        @Nullable String timeoutMessage) {
        this.featureName = featureName;
        this.failOnTimeout = failOnTimeout;
        this.perfTracingEnabled = perfTracingEnabled;
        this.appSurfaceLifecycleStateEnabled = appSurfaceLifecycleStateEnabled;
        this.timeoutMs = timeoutMs;
        this.timeoutMessage = timeoutMessage;
    }

    @Override
    public T featureName() {
        return featureName;
    }

    @Override
    public boolean failOnTimeout() {
        return failOnTimeout;
    }

    @Override
    public boolean perfTracingEnabled() {
        return perfTracingEnabled;
    }

    @Override
    public boolean appSurfaceLifecycleStateEnabled() {
        return appSurfaceLifecycleStateEnabled;
    }

    @Override
    public long timeoutMs() {
        return timeoutMs;
    }

    @Nullable
    @Override
    public String timeoutMessage() {
        return timeoutMessage;
    }

    @Override
    public String toString() {
        return "CyriVikSettingsV2{featureName=" + featureName
                + ", failOnTimeout=" + failOnTimeout
                + ", perfTracingEnabled=" + perfTracingEnabled
                + ", appSurfaceLifecycleStateEnabled=" + appSurfaceLifecycleStateEnabled
                + ", timeoutMs=" + timeoutMs
                + ", timeoutMessage=" + timeoutMessage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal without comparing fields.
        if (o == this) {
            return true;
        }
        // Accepts any CyriVikSettings implementation and compares through its accessors, so
        // equality depends on field values and not on the concrete class. A null timeoutMessage
        // equals only another null.
        if (o instanceof CyriVikSettings) {
            CyriVikSettings<?> that = (CyriVikSettings<?>) o;
            // featureName cannot be null here because the builder rejects a null value, so equals
            // is called on it without a check.
            return featureName.equals(that.featureName())
                    && failOnTimeout == that.failOnTimeout()
                    && perfTracingEnabled == that.perfTracingEnabled()
                    && appSurfaceLifecycleStateEnabled == that.appSurfaceLifecycleStateEnabled()
                    && timeoutMs == that.timeoutMs()
                    && (timeoutMessage == null
                        ? that.timeoutMessage() == null
                        : timeoutMessage.equals(that.timeoutMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
        // both field order and every field value affect the result.
        int h = 1;
        h *= 1000003;
        h ^= featureName.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= failOnTimeout ? 1231 : 1237;
        h *= 1000003;
        h ^= perfTracingEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= appSurfaceLifecycleStateEnabled ? 1231 : 1237;
        h *= 1000003;
        // Folds the 64-bit timeout into 32 bits as Long.hashCode does; the default 60000 has zero
        // high bits, so it contributes 60000 unchanged.
        h ^= (int) ((timeoutMs >>> 32) ^ timeoutMs);
        h *= 1000003;
        // A null message contributes 0, which matches equals treating two null messages as equal.
        h ^= timeoutMessage == null ? 0 : timeoutMessage.hashCode();
        return h;
    }

    /**
     * Options are kept in boxed types so an unset option stays null and build() can tell it apart
     * from false or 0.
     */
    static final class Builder<T extends Enum<T>> extends CyriVikSettings.Builder<T> {
        private T featureName;
        private Boolean failOnTimeout;
        private Boolean perfTracingEnabled;
        private Boolean appSurfaceLifecycleStateEnabled;
        private Long timeoutMs;
        /**
         * The only option that build() does not require; it may stay null.
         */
        private String timeoutMessage;

        @Override
        public CyriVikSettings.Builder<T> featureName(T featureName) {
            // A null feature name fails at this call, naming the option, instead of being caught
            // later in build().
            if (featureName == null) {
                throw new NullPointerException("Null featureName");
            }
            this.featureName = featureName;
            return this;
        }

        @Override
        public CyriVikSettings.Builder<T> setFailOnTimeout(boolean failOnTimeout) {
            this.failOnTimeout = failOnTimeout;
            return this;
        }

        @Override
        public CyriVikSettings.Builder<T> timeoutMessage(@Nullable String timeoutMessage) {
            this.timeoutMessage = timeoutMessage;
            return this;
        }

        @Override
        public CyriVikSettings.Builder<T> perfTracingEnabled(boolean perfTracingEnabled) {
            this.perfTracingEnabled = perfTracingEnabled;
            return this;
        }

        @Override
        public CyriVikSettings.Builder<T> appSurfaceLifecycleStateEnabled(boolean appSurfaceLifecycleStateEnabled) {
            this.appSurfaceLifecycleStateEnabled = appSurfaceLifecycleStateEnabled;
            return this;
        }

        @Override
        public CyriVikSettings.Builder<T> timeoutMs(long timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        @Override
        public CyriVikSettings<T> build() {
            // Collects the name of every missing option so one exception reports all of them; a
            // new Builder given only featureName fails with "Missing required properties:
            // failOnTimeout perfTracingEnabled appSurfaceLifecycleStateEnabled timeoutMs". Through
            // CyriVikSettings.builder(), only featureName can still be missing.
            String missing = "";
            if (featureName == null) {
                missing += " featureName";
            }
            if (failOnTimeout == null) {
                missing += " failOnTimeout";
            }
            if (perfTracingEnabled == null) {
                missing += " perfTracingEnabled";
            }
            if (appSurfaceLifecycleStateEnabled == null) {
                missing += " appSurfaceLifecycleStateEnabled";
            }
            if (timeoutMs == null) {
                missing += " timeoutMs";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Boxed values are unboxed here, which cannot throw because each was checked for null
            // above.
            return new CyriVikSettingsValue<>(featureName,
                    failOnTimeout,
                    perfTracingEnabled,
                    appSurfaceLifecycleStateEnabled,
                    timeoutMs,
                    timeoutMessage);
        }
    }
}
