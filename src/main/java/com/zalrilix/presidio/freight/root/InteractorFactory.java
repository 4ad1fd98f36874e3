/*
 * Builds the RootPresenter: provide() gets the RootScope from its provider on every call and
 * passes it to RootModule.provideRootPresenter, which constructs a new presenter with the scope as
 * its dependencies. A null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.zalrilix.presidio.freight.root;

import rootgate.RootPresenter;

public final class InteractorFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<RootBuilder.RootScope> builderProvider;

    @Override
    public Object get() {
        return provide();
    }

    public InteractorFactory(javax.inject.Provider<RootBuilder.RootScope> provider) {
        this.builderProvider = provider;
    }

    public RootPresenter provide() {
        return provideRootPresenter(this.builderProvider.get());
    }

    public static InteractorFactory create(javax.inject.Provider<RootBuilder.RootScope> provider) {
        return new InteractorFactory(provider);
    }

    /**
     * Takes Object and casts it to RootBuilder.RootScope, so any other argument fails with
     * ClassCastException before the presenter is built.
     */
    public static RootPresenter provideRootPresenter(Object rootScope) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideRootPresenter((RootBuilder.RootScope) rootScope));
    }
}
