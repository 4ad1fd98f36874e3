/*
 * Builds the SnackbarManager: provide() takes the ui.core SnackbarPresenter and a Context from its
 * two providers on each call and passes them to RootModule.provideSnackbarManager, which
 * constructs a new manager. The presenter here is the ui.core type, not the app.snackbar
 * SnackbarPresenter that RootModule binds separately. A null result throws NullPointerException.
 */
package com.zalrilix.presidio.freight.root;

import android.content.Context;

import app.snackbar2.SnackbarManager;

public final class SnackbarFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<com.zalrilix.ui.core.snackbar.SnackbarPresenter> snackbarProvider;
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public SnackbarFactory(javax.inject.Provider<com.zalrilix.ui.core.snackbar.SnackbarPresenter> provider,
            javax.inject.Provider<Context> provider2) {
        this.snackbarProvider = provider;
        this.contextProvider = provider2;
    }

    public SnackbarManager provide() {
        return provideSnackbarManager(this.snackbarProvider.get(), this.contextProvider.get());
    }

    public static SnackbarFactory create(javax.inject.Provider<com.zalrilix.ui.core.snackbar.SnackbarPresenter> provider,
            javax.inject.Provider<Context> provider2) {
        return new SnackbarFactory(provider, provider2);
    }

    public static SnackbarManager provideSnackbarManager(com.zalrilix.ui.core.snackbar.SnackbarPresenter snackbarPresenter,
            Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideSnackbarManager(snackbarPresenter, context));
    }
}
