/*
 * Provides the Optional<EnabledSource> returned by AuthModule.Companion.emptyOptional(), with
 * Dagger's null check on it. The factory has no inputs, so create() hands out one shared instance.
 */
package app.auth.logout;

import app.identity.EnabledSource;

import com.google.common.base.Optional;

public final class OptionalProviderFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return provide();
    }

    public Optional<EnabledSource> provide() {
        return newInstance();
    }

    public static OptionalProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Optional<EnabledSource> newInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthModule.Companion.emptyOptional());
    }

    /**
     * Loaded when create() first reads INSTANCE, so the instance is built lazily, once.
     */
    private static final class InstanceHolder {
        private static final OptionalProviderFactory INSTANCE = new OptionalProviderFactory();
    }
}
