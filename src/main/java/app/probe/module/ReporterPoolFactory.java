/*
 * Dagger factory that supplies a RollbackStore. provide reads a Gson, a SimpleStore and a Logger
 * from its providers on every call, and reporterPoolOf passes them with the held NetworkingModule
 * to createStorage. The SimpleStore matches the type AppDependencyFactory yields and the Logger
 * the type ReporterFactory yields, while ProbeSettingsFactory takes a RollbackStore as one of its
 * inputs.
 */
package app.probe.module;

import app.logging3.Logger;
import app.logging3.RollbackStore;
import app.logout.SimpleStore;

/**
 * Supplies the RollbackStore built by NetworkingModule.createStorage. clientProvider holds the
 * Gson, appProvider the SimpleStore, and reporterProvider the Logger.
 */
public final class ReporterPoolFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<SimpleStore> appProvider;
    private final javax.inject.Provider<com.google.gson.Gson> clientProvider;
    private final javax.inject.Provider<Logger> reporterProvider;
    private final NetworkingModule module;

    /**
     * Argument order is Gson, SimpleStore, Logger, matching the constructor and the createStorage
     * call.
     */
    public static ReporterPoolFactory create(NetworkingModule networkingModule, javax.inject.Provider<com.google.gson.Gson> provider, javax.inject.Provider<SimpleStore> provider2, javax.inject.Provider<Logger> provider3) {
        return new ReporterPoolFactory(networkingModule, provider, provider2, provider3);
    }

    public static RollbackStore reporterPoolOf(NetworkingModule networkingModule, com.google.gson.Gson converter, SimpleStore simpleStore, Logger logger) {
        // checkNotNullFromProvides throws a NullPointerException when createStorage returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkingModule.createStorage(converter, simpleStore, logger));
    }

    public RollbackStore provide() {
        return reporterPoolOf(this.module, this.clientProvider.get(), this.appProvider.get(), this.reporterProvider.get());
    }

    public ReporterPoolFactory(NetworkingModule networkingModule, javax.inject.Provider<com.google.gson.Gson> provider, javax.inject.Provider<SimpleStore> provider2, javax.inject.Provider<Logger> provider3) {
        this.module = networkingModule;
        this.clientProvider = provider;
        this.appProvider = provider2;
        this.reporterProvider = provider3;
    }

    @Override
    public Object get() {
        return provide();
    }
}
