package com.zalrilix.presidio.freight.root;

import presenter.RootPresenter;

/**
 * The RootView is read from the provider on every get(), and the presenter is built around that
 * view.
 */
public final class RootPresenterFactory implements bmh.d_2 {
    private final bmv.a_2<RootView> rootViewProvider;
    
    @Override
    public Object get() {
        return providePresenter();
    }
    
    public RootPresenterFactory(bmv.a_2<RootView> rootViewProvider) {
        this.rootViewProvider = rootViewProvider;
    }
    
    public static RootPresenterFactory create(bmv.a_2<RootView> rootViewProvider) {
        return new RootPresenterFactory(rootViewProvider);
    }
    
    /**
     * The argument is typed Object and cast to RootView. Passing anything else throws
     * ClassCastException.
     */
    public static RootPresenter providePresenter(Object rootView) {
        return bmh.f_2.b(RootBuilder.RootModule.provideRootPresenter((RootView) rootView));
    }
    
    public RootPresenter providePresenter() {
        return providePresenter(rootViewProvider.get());
    }
}
