package albelix.impl;

import com.zalrilix.presidio.albelix.core.RegistrationChecker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import auth.UuidProvider;

/**
 * Nothing is cached. Each get fetches a UuidProvider from the provider and builds a new checker
 * around it.
 */
public final class PushServiceFactory implements Factory<RegistrationChecker> {
    private final Provider<UuidProvider> provider;

    public PushServiceFactory(Provider<UuidProvider> provider) {
        this.provider = provider;
    }

    public RegistrationChecker provideService() {
        return provideServiceFrom(provider.get());
    }

    public static PushServiceFactory create(Provider<UuidProvider> provider) {
        return new PushServiceFactory(provider);
    }

    /**
     * Static form for callers that already hold a UuidProvider.
     */
    public static RegistrationChecker provideServiceFrom(UuidProvider provider) {
        return Preconditions.checkNotNullFromProvides(PushModule.createService(provider));
    }

    @Override
    public RegistrationChecker get() {
        return provideService();
    }
}
