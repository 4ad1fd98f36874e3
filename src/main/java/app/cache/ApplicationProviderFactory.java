/*
 * Builds a LongCacheStore from an injected Application. get defers to provide, which reads the
 * Application from the provider on every call and hands it to the static wrap, so each call yields
 * a new store rather than a shared one.
 */
package app.cache;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationProviderFactory implements Factory {
    private final Provider<Application> applicationProvider;

    public ApplicationProviderFactory(Provider<Application> provider) {
        super();
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public static ApplicationProviderFactory create(Provider<Application> provider) {
        return new ApplicationProviderFactory(provider);
    }

    public LongCacheStore provide() {
        return ApplicationProviderFactory.wrap(this.applicationProvider.get());
    }

    public static LongCacheStore wrap(Application application) {
        return new LongCacheStore(application);
    }
}
