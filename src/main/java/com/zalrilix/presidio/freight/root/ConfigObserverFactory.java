/*
 * Supplies the ConfigObserver from RootBuilder.RootModule.provideConfigObserver and throws on a
 * null result. A single factory, held in a lazily loaded holder class, is shared. Every get call
 * goes back to the module.
 */
package com.zalrilix.presidio.freight.root;

import app.attachment.ConfigObserver;

public final class ConfigObserverFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return getService();
    }

    public ConfigObserver getService() {
        return provideService();
    }
    
    public static ConfigObserverFactory create() {
        return ConfigObserverHolder.INSTANCE;
    }
    
    public static ConfigObserver provideService() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideConfigObserver());
    }
    
    private static final class ConfigObserverHolder {
        private static final ConfigObserverFactory INSTANCE = new ConfigObserverFactory();
    }
}
