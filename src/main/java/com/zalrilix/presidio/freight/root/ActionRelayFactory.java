/*
 * Supplies the action relay from RootBuilder.RootModule.provideActionRelay and throws if that
 * returns null. get, getService and provideService all lead to the module, so each call asks it
 * again.
 */
package com.zalrilix.presidio.freight.root;

import app.navigation.events.ActionRelay;

public final class ActionRelayFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return getService();
    }

    public ActionRelay getService() {
        return provideService();
    }
    
    public static ActionRelayFactory create() {
        return ActionRelayHolder.INSTANCE;
    }
    
    public static ActionRelay provideService() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideActionRelay());
    }
    
    /**
     * This holder class loads only when create first runs, so the shared factory is built lazily
     * and just once.
     */
    private static final class ActionRelayHolder {
        private static final ActionRelayFactory INSTANCE = new ActionRelayFactory();
    }
}
