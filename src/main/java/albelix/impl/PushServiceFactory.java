package albelix.impl;

import com.zalrilix.presidio.albelix.core.RegistrationChecker;

import di.Checks;
import dagger.internal.Factory;

import javax.inject.Provider;

import logout.LogOutService;

/**
 * Nothing is cached. Each get fetches a LogOutService from the provider and builds a new checker
 * around it.
 */
public final class PushServiceFactory implements Factory<RegistrationChecker> {
    private final Provider<LogOutService> provider;

    public PushServiceFactory(Provider<LogOutService> provider) {
        this.provider = provider;
    }

    public RegistrationChecker provideService() {
        return provideServiceFrom(provider.get());
    }

    public static PushServiceFactory create(Provider<LogOutService> provider) {
        return new PushServiceFactory(provider);
    }

    /**
     * Static form for callers that already hold a LogOutService.
     */
    public static RegistrationChecker provideServiceFrom(LogOutService provider) {
        return Checks.checkProvided(PushModule.createService(provider));
    }

    @Override
    public RegistrationChecker get() {
        return provideService();
    }
}
