/*
 * Dagger-style factory for PreferenceStore: get(), getStore() and the static createStore() all end
 * in FactoryHolder.Factory.createStore(), whose result passes through Dagger's
 * checkNotNullFromProvides. The provider itself is a lazily built singleton.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsProvider implements Factory {
    public PreferenceStore getStore() {
        return createStore();
    }

    /**
     * The holder class is initialized on the first getInstance call, which gives lazy, once-only
     * creation without locking.
     */
    private static final class InstanceHolder {
        private static final SettingsProvider INSTANCE = new SettingsProvider();

    }

    public static SettingsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call asks FactoryHolder.Factory for a store. Nothing is cached here.
     */
    public static PreferenceStore createStore() {
        return Preconditions.checkNotNullFromProvides(FactoryHolder.Factory.createStore());
    }

    @Override
    public Object get() {
        return getStore();
    }
}
