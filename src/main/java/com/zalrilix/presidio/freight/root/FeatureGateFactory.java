/*
 * Supplies the FeatureGate from RootBuilder.RootModule.provideFeatureGate and throws on a null
 * result. One shared factory comes from the holder class, and each get call asks the module again.
 */
package com.zalrilix.presidio.freight.root;

import app.plugin.factory.FeatureGate;

public final class FeatureGateFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return getService();
    }

    public FeatureGate getService() {
        return provideService();
    }
    
    public static FeatureGateFactory create() {
        return FeatureGateHolder.INSTANCE;
    }
    
    public static FeatureGate provideService() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideFeatureGate());
    }
    
    private static final class FeatureGateHolder {
        private static final FeatureGateFactory INSTANCE = new FeatureGateFactory();
    }
}
