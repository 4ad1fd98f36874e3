/*
 * Creates the RootPresenter by handing the RootView from the injected provider to
 * RootBuilder.RootModule.provideRootPresenter, with a null result rejected. The static overload
 * casts its Object argument to RootView. The instance get fetches the view again on each call.
 */
package com.zalrilix.presidio.freight.root;

import rootgate.RootPresenter;

public final class RootPresenterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RootView> rootViewProvider;
    
    @Override
    public Object get() {
        return providePresenter();
    }
    
    public RootPresenterFactory(javax.inject.Provider<RootView> rootViewProvider) {
        this.rootViewProvider = rootViewProvider;
    }
    
    public static RootPresenterFactory create(javax.inject.Provider<RootView> rootViewProvider) {
        return new RootPresenterFactory(rootViewProvider);
    }
    
    public static RootPresenter providePresenter(Object rootView) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideRootPresenter((RootView) rootView));
    }
    
    public RootPresenter providePresenter() {
        return providePresenter(rootViewProvider.get());
    }
}
