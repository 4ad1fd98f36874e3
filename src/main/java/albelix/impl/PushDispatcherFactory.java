/*
 * Dagger-style factory that builds a NotificationStreamHandler on each get. get resolves all five
 * providers and passes the values by position to provideDispatcherFrom. That method calls
 * PushModule.createDispatcher and rejects a null result. No instance is cached here, so each get
 * yields a new dispatcher built from whatever the providers return at that moment.
 */
package albelix.impl;

import com.google.gson.Gson;
import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;

import com.zalrilix.presidio.albelix.core.NotificationStreamHandler;
import com.zalrilix.presidio.albelix.core.PushProviders;
import com.zalrilix.presidio.albelix.core.PushTrackingService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushDispatcherFactory implements Factory<NotificationStreamHandler> {
    /**
     * The declared type, not the name, tells what each provider yields; values reach
     * PushModule.createDispatcher by position.
     */
    private final Provider<ParameterProvider> trackingProvider;
    private final Provider<Gson> configProvider;
    private final Provider<PushTrackingService> serviceProvider;
    private final Provider<AppInfo> scopeProvider;
    private final Provider<PushProviders.ListProvider> consumerProvider;

    public PushDispatcherFactory(Provider<ParameterProvider> trackingProvider, Provider<Gson> configProvider, Provider<PushTrackingService> serviceProvider, Provider<AppInfo> scopeProvider, Provider<PushProviders.ListProvider> consumerProvider) {
        this.trackingProvider = trackingProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
        this.scopeProvider = scopeProvider;
        this.consumerProvider = consumerProvider;
    }

    public NotificationStreamHandler provideDispatcher() {
        // The providers are resolved in field order, once per call, and their results are passed
        // positionally in the same order as provideDispatcherFrom's parameters.
        return provideDispatcherFrom(this.trackingProvider.get(), this.configProvider.get(), this.serviceProvider.get(), this.scopeProvider.get(), this.consumerProvider.get());
    }

    public static PushDispatcherFactory create(Provider<ParameterProvider> trackingProvider, Provider<Gson> configProvider, Provider<PushTrackingService> serviceProvider, Provider<AppInfo> scopeProvider, Provider<PushProviders.ListProvider> consumerProvider) {
        return new PushDispatcherFactory(trackingProvider, configProvider, serviceProvider, scopeProvider, consumerProvider);
    }

    public static NotificationStreamHandler provideDispatcherFrom(ParameterProvider trackingService, Gson registrationChecker, PushTrackingService service, AppInfo scope, PushProviders.ListProvider config) {
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns
        // null; otherwise the handler is returned unchanged.
        return Preconditions.checkNotNullFromProvides(PushModule.createDispatcher(trackingService, registrationChecker, service, scope, config));
    }

    @Override
    public NotificationStreamHandler get() {
        return provideDispatcher();
    }
}
