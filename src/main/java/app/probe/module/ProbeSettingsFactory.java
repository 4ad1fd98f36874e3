package app.probe.module;

import app.component.ComponentFactory;
import app.logging3.Logger;
import app.logging3.RollbackStore;
import app.version.VersionInfo;

/**
 * Supplies the ComponentFactory returned by NetworkingModule.createRollbackController. Field names
 * do not follow their contents: clientProvider holds arr.a_2, settingsProvider the RollbackStore,
 * configProvider the RollbackParameters, storeProvider the VersionInfo, and reporterProvider the
 * Logger.
 */
public final class ProbeSettingsFactory implements bmh.d_2 {
    private final bmv.a_2<arr.a_2> clientProvider;
    private final bmv.a_2<RollbackParameters> configProvider;
    private final bmv.a_2<Logger> reporterProvider;
    private final bmv.a_2<RollbackStore> settingsProvider;
    private final bmv.a_2<VersionInfo> storeProvider;
    /**
     * The module is held directly rather than through a provider, so every provide() uses this
     * same module instance.
     */
    private final NetworkingModule module;

    public static ProbeSettingsFactory create(NetworkingModule networkingModule, bmv.a_2<arr.a_2> provider, bmv.a_2<RollbackStore> provider2, bmv.a_2<RollbackParameters> provider3, bmv.a_2<VersionInfo> provider4, bmv.a_2<Logger> provider5) {
        return new ProbeSettingsFactory(networkingModule, provider, provider2, provider3, provider4, provider5);
    }

    public static ComponentFactory settingsOf(NetworkingModule networkingModule, arr.a_2 clock, RollbackStore rollbackStore, RollbackParameters rollbackParameters, VersionInfo versionInfo, Logger logger) {
        return bmh.f_2.b(networkingModule.createRollbackController(clock, rollbackStore, rollbackParameters, versionInfo, logger));
    }

    public ComponentFactory provide() {
        return settingsOf(this.module, this.clientProvider.get(), this.settingsProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.reporterProvider.get());
    }

    public ProbeSettingsFactory(NetworkingModule networkingModule, bmv.a_2<arr.a_2> provider, bmv.a_2<RollbackStore> provider2, bmv.a_2<RollbackParameters> provider3, bmv.a_2<VersionInfo> provider4, bmv.a_2<Logger> provider5) {
        this.module = networkingModule;
        this.clientProvider = provider;
        this.settingsProvider = provider2;
        this.configProvider = provider3;
        this.storeProvider = provider4;
        this.reporterProvider = provider5;
    }

    @Override
    public Object get() {
        return provide();
    }
}
