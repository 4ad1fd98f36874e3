/*
 * Yields the SnackbarPresenter that RootBuilder.RootModule.provideSnackbarViewPresenter builds
 * from the RootView in the injected provider, and throws if that is null. The static overload
 * casts its Object argument to RootView. Each get fetches the view and calls the module again.
 */
package com.zalrilix.presidio.freight.root;

import com.zalrilix.ui.core.snackbar.SnackbarPresenter;

public final class SnackbarFactory2 implements dagger.internal.Factory {
    private final javax.inject.Provider<RootView> rootViewProvider;
    
    @Override
    public Object get() {
        return provideSnackbar();
    }
    
    public SnackbarFactory2(javax.inject.Provider<RootView> rootViewProvider) {
        this.rootViewProvider = rootViewProvider;
    }
    
    public static SnackbarFactory2 create(javax.inject.Provider<RootView> rootViewProvider) {
        return new SnackbarFactory2(rootViewProvider);
    }
    
    public static SnackbarPresenter provideSnackbar(Object rootView) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideSnackbarViewPresenter((RootView) rootView));
    }
    
    public SnackbarPresenter provideSnackbar() {
        return provideSnackbar(rootViewProvider.get());
    }
}
