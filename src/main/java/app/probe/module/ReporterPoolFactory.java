package app.probe.module;

import app.logging3.Logger;
import app.logging3.RollbackStore;
import app.logout.SimpleStore;

/**
 * Supplies the RollbackStore built by NetworkingModule.createStorage. clientProvider holds the
 * nx.e_2, appProvider the SimpleStore, and reporterProvider the Logger.
 */
public final class ReporterPoolFactory implements bmh.d_2 {
    private final bmv.a_2<SimpleStore> appProvider;
    private final bmv.a_2<nx.e_2> clientProvider;
    private final bmv.a_2<Logger> reporterProvider;
    private final NetworkingModule module;

    public static ReporterPoolFactory create(NetworkingModule networkingModule, bmv.a_2<nx.e_2> provider, bmv.a_2<SimpleStore> provider2, bmv.a_2<Logger> provider3) {
        return new ReporterPoolFactory(networkingModule, provider, provider2, provider3);
    }

    /**
     * This needs a Logger, so whatever supplies the Logger must not itself depend on this
     * RollbackStore, or provide() would recurse.
     */
    public static RollbackStore reporterPoolOf(NetworkingModule networkingModule, nx.e_2 converter, SimpleStore simpleStore, Logger logger) {
        return bmh.f_2.b(networkingModule.createStorage(converter, simpleStore, logger));
    }

    public RollbackStore provide() {
        return reporterPoolOf(this.module, this.clientProvider.get(), this.appProvider.get(), this.reporterProvider.get());
    }

    public ReporterPoolFactory(NetworkingModule networkingModule, bmv.a_2<nx.e_2> provider, bmv.a_2<SimpleStore> provider2, bmv.a_2<Logger> provider3) {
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
