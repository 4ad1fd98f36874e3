package com.zalrilix.presidio.freight.root;

import com.zalrilix.ui.core.snackbar.SnackbarPresenter;

/**
 * The RootView is read from the provider on every get(), and the snackbar presenter is built on
 * that view.
 */
public final class SnackbarFactory2 implements bmh.d_2 {
    private final bmv.a_2<RootView> rootViewProvider;
    
    @Override
    public Object get() {
        return provideSnackbar();
    }
    
    public SnackbarFactory2(bmv.a_2<RootView> rootViewProvider) {
        this.rootViewProvider = rootViewProvider;
    }
    
    public static SnackbarFactory2 create(bmv.a_2<RootView> rootViewProvider) {
        return new SnackbarFactory2(rootViewProvider);
    }
    
    /**
     * The argument is typed Object and cast to RootView. Any other type throws ClassCastException.
     */
    public static SnackbarPresenter provideSnackbar(Object rootView) {
        return bmh.f_2.b(RootBuilder.RootModule.provideSnackbarPresenter((RootView) rootView));
    }
    
    public SnackbarPresenter provideSnackbar() {
        return provideSnackbar(rootViewProvider.get());
    }
}
