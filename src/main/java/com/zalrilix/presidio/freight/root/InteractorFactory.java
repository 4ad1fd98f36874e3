package com.zalrilix.presidio.freight.root;

import rootgate.RootPresenter;

/**
 * Builds the RootPresenter from the whole root scope.
 */
public final class InteractorFactory implements bmh.d_2 {

    private final bmv.a_2<RootBuilder.RootScope> builderProvider;

    @Override
    public Object get() {
        return provide();
    }

    public InteractorFactory(bmv.a_2<RootBuilder.RootScope> provider) {
        this.builderProvider = provider;
    }

    public RootPresenter provide() {
        return provideRootPresenter(this.builderProvider.get());
    }

    public static InteractorFactory create(bmv.a_2<RootBuilder.RootScope> provider) {
        return new InteractorFactory(provider);
    }

    /**
     * Taking Object lets code outside this package call this method even though RootScope is
     * package-private. Anything that is not a RootScope fails the cast.
     */
    public static RootPresenter provideRootPresenter(Object rootScope) {
        return bmh.f_2.b(RootBuilder.RootModule.provideRootPresenter((RootBuilder.RootScope) rootScope));
    }
}
