/*
 * Dagger factory that builds TooltipManager. Each get pulls a TooltipStore and FreightParameters
 * from their providers and passes them to TooltipModule.provideManager. The static create and
 * provideManager methods allow building the factory or a manager without an instance.
 */
package ftue.tooltip;

import freight.parameters.FreightParameters;

public final class TooltipManagerFactory implements dagger.internal.Factory {

    private final TooltipModule module;
    private final javax.inject.Provider<TooltipStore> storeProvider;
    private final javax.inject.Provider<FreightParameters> featureFlagsProvider;

    public TooltipManagerFactory (TooltipModule module, javax.inject.Provider<TooltipStore> storeProvider, javax.inject.Provider<FreightParameters> featureFlagsProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public TooltipManager getManager () {
        // Each call asks the module for a manager, and TooltipModule.provideManager constructs a
        // new TooltipManager every time, each with its own queue and shown-view map.
        return provideManager(this.module, this.storeProvider.get(), this.featureFlagsProvider.get());
    }

    @Override
    public Object get() {
        return this.getManager();
    }

    public static TooltipManagerFactory create (TooltipModule module, javax.inject.Provider<TooltipStore> storeProvider, javax.inject.Provider<FreightParameters> featureFlagsProvider) {
        return new TooltipManagerFactory(module, storeProvider, featureFlagsProvider);
    }

    public static TooltipManager provideManager(TooltipModule instance, TooltipStore keyValueStore, FreightParameters featureFlags) {
        TooltipManager manager = instance.provideManager(keyValueStore, featureFlags);
        // A null from the module becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    }
}
