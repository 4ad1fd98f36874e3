package app.probe.module;

import android.app.Application;
import app.logout.SimpleStore;

/**
 * Supplies the SimpleStore that NetworkingModule creates from the Application. ReporterPoolFactory
 * takes a SimpleStore as input.
 */
public final class AppDependencyFactory implements bmh.d_2 {
    private final bmv.a_2<Application> applicationProvider;
    private final NetworkingModule module;

    public static AppDependencyFactory create(NetworkingModule networkingModule, bmv.a_2<Application> provider) {
        return new AppDependencyFactory(networkingModule, provider);
    }

    public static SimpleStore appDependenciesOf(NetworkingModule networkingModule, Application application) {
        return bmh.f_2.b(networkingModule.createSimpleStore(application));
    }

    /**
     * Each call asks the module again; whether a store is reused is up to createSimpleStore.
     */
    public SimpleStore provide() {
        return appDependenciesOf(this.module, this.applicationProvider.get());
    }

    public AppDependencyFactory(NetworkingModule networkingModule, bmv.a_2<Application> provider) {
        this.module = networkingModule;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }
}
