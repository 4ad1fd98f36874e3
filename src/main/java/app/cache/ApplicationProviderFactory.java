package app.cache;

import android.app.Application;

import bmh.d_2;
import bmv.a_2;

public final class ApplicationProviderFactory implements d_2 {
    private final a_2<Application> applicationProvider;

    public ApplicationProviderFactory(a_2<Application> provider) {
        super();
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public static ApplicationProviderFactory create(a_2<Application> provider) {
        return new ApplicationProviderFactory(provider);
    }

    /**
     * Reads the provider on every call, so each get() yields a new LongCacheStore.
     */
    public LongCacheStore provide() {
        return ApplicationProviderFactory.wrap(this.applicationProvider.get());
    }

    /**
     * Static so callers that already hold an Application can build the store directly.
     */
    public static LongCacheStore wrap(Application application) {
        return new LongCacheStore(application);
    }
}
