/*
 * Supplies a ReporterStreamImpl built by ReporterModule.factory.createReporterStream from a
 * RelayStreamFactory, with Dagger's null check applied to the result.
 */
package com.uber.reporter;

import dagger.internal.Factory;
import app.reporter.events.RelayStreamFactory;
import javax.inject.Provider;
import reporter.stream.ReporterStreamImpl;

public final class ClientConfigProvider implements Factory {

    private final Provider<RelayStreamFactory> relayStreamFactoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ClientConfigProvider(Provider<RelayStreamFactory> provider) {
        this.relayStreamFactoryProvider = provider;
    }

    /**
     * Calls the static create(RelayStreamFactory) overload, not the one that takes a Provider. The
     * two overloads are told apart only by parameter type.
     */
    public ReporterStreamImpl provide() {
        return create(this.relayStreamFactoryProvider.get());
    }

    public static ClientConfigProvider create(Provider<RelayStreamFactory> provider) {
        return new ClientConfigProvider(provider);
    }

    /**
     * Throws NullPointerException when createReporterStream returns null.
     */
    public static ReporterStreamImpl create(RelayStreamFactory relayStreamFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.factory.createReporterStream(relayStreamFactory));
    }
}
