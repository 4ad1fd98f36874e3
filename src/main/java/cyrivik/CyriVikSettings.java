/*
 * Defines the read-only options for one feature monitor, with a builder that presets every option
 * except featureName.
 */
package cyrivik;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public abstract class CyriVikSettings<T extends Enum<T>> {

    /**
     * One minute, that is 60000 ms, used as the timeout unless timeoutMs is set.
     */
    static final long DEFAULT_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);

    public abstract T featureName();

    public abstract boolean failOnTimeout();

    public abstract boolean perfTracingEnabled();

    public abstract boolean appSurfaceLifecycleStateEnabled();

    public abstract long timeoutMs();

    @Nullable
    public abstract String timeoutMessage();

    /**
     * Presets are no failure on timeout, perf tracing on, lifecycle state on and a one-minute
     * timeout; timeoutMessage stays null unless set, and build() throws if featureName was never
     * given.
     */
    public static <T extends Enum<T>> Builder<T> builder() {
        return new CyriVikSettingsValue.Builder<T>()
                .setFailOnTimeout(false)
                .perfTracingEnabled(true)
                .appSurfaceLifecycleStateEnabled(true)
                .timeoutMs(DEFAULT_TIMEOUT_MS);
    }

    public abstract static class Builder<T extends Enum<T>> {
        public abstract Builder<T> featureName(T featureName);

        public abstract Builder<T> setFailOnTimeout(boolean failOnTimeout);

        public abstract Builder<T> timeoutMessage(@Nullable String timeoutMessage);

        public abstract Builder<T> perfTracingEnabled(boolean perfTracingEnabled);

        public abstract Builder<T> appSurfaceLifecycleStateEnabled(boolean appSurfaceLifecycleStateEnabled);

        public abstract Builder<T> timeoutMs(long timeoutMs);

        public abstract CyriVikSettings<T> build();
    }
}
