package app.core;

import inject.Factory;
import inject.ProvisionChecks;

/**
 * Holder-class singleton: INSTANCE is built on the first getInstance call, under
 * class-initialisation locking.
 */
public final class SettingsProvider implements Factory {
    public PreferenceStore getStore() {
        return createStore();
    }

    private static final class InstanceHolder {
        private static final SettingsProvider INSTANCE = new SettingsProvider();

    }

    public static SettingsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call asks FactoryHolder.defaultFactory for a store. Nothing is cached here.
     */
    public static PreferenceStore createStore() {
        return ProvisionChecks.requireNonNull(FactoryHolder.defaultFactory.provideStore());
    }

    @Override
    public Object get() {
        return getStore();
    }
}
