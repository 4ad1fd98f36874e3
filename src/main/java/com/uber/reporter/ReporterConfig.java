/*
 * Immutable holder for a batch size, a retry limit and an enabled switch, built through an
 * AutoValue builder whose generated class supplies equals, hashCode and toString.
 */
package com.uber.reporter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ReporterConfig {
    /**
     * All three values must be set before build; the generated builder throws
     * IllegalStateException if any is missing.
     */
    public static Builder builder() {
        return new AutoValue_ReporterConfig.Builder();
    }


    public abstract int batchSize();

    public abstract int maxRetries();

    public abstract boolean enabled();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder maxRetries(int maxRetries);

        public abstract Builder enabled(boolean enabled);

        public abstract Builder batchSize(int batchSize);

        public abstract ReporterConfig build();
    }
}
