/*
 * Wraps the RootTimeoutTrigger in a RootTimeoutPlugin: provide() gets the trigger from its
 * provider on every call and passes it to RootModule.provideTimeoutPlugin, returning the result as
 * a PluginInitializer. The plugin sees drawing completion only if this trigger is the same
 * instance given to provideDrawingNotifier.
 */
package com.zalrilix.presidio.freight.root;

import app.plugin.factory.PluginInitializer;

public final class TimeoutPluginFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<RootTimeoutTrigger> parentComponentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public TimeoutPluginFactory(javax.inject.Provider<RootTimeoutTrigger> provider) {
        this.parentComponentProvider = provider;
    }

    public PluginInitializer provide() {
        return provideTimeoutPlugin(this.parentComponentProvider.get());
    }

    public static TimeoutPluginFactory create(javax.inject.Provider<RootTimeoutTrigger> provider) {
        return new TimeoutPluginFactory(provider);
    }

    public static PluginInitializer provideTimeoutPlugin(RootTimeoutTrigger rootTimeoutTrigger) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideTimeoutPlugin(rootTimeoutTrigger));
    }
}
