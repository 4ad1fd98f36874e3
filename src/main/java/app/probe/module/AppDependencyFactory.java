/*
 * Dagger factory that supplies a SimpleStore. provide fetches the Application from its provider on
 * each call, and appDependenciesOf passes it to createSimpleStore on the NetworkingModule instance
 * given at construction.
 */
package app.probe.module;

import android.app.Application;
import app.logout.SimpleStore;

public final class AppDependencyFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Application> applicationProvider;
    private final NetworkingModule module;

    public static AppDependencyFactory create(NetworkingModule networkingModule, javax.inject.Provider<Application> provider) {
        return new AppDependencyFactory(networkingModule, provider);
    }

    public static SimpleStore appDependenciesOf(NetworkingModule networkingModule, Application application) {
        // A null from createSimpleStore makes checkNotNullFromProvides throw a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkingModule.createSimpleStore(application));
    }

    public SimpleStore provide() {
        return appDependenciesOf(this.module, this.applicationProvider.get());
    }

    public AppDependencyFactory(NetworkingModule networkingModule, javax.inject.Provider<Application> provider) {
        this.module = networkingModule;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }
}
