package com.zalrilix.presidio.freight.root;

import android.content.Context;

import app.snackbar2.SnackbarManager;

/**
 * Builds a SnackbarManager from the UI library's SnackbarPresenter, not the notices one, together
 * with a Context.
 */
public final class SnackbarFactory implements bmh.d_2 {

    private final bmv.a_2<com.zalrilix.ui.core.snackbar.SnackbarPresenter> snackbarProvider;
    private final bmv.a_2<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public SnackbarFactory(bmv.a_2<com.zalrilix.ui.core.snackbar.SnackbarPresenter> provider,
            bmv.a_2<Context> provider2) {
        this.snackbarProvider = provider;
        this.contextProvider = provider2;
    }

    /**
     * Each call reads both providers again, so the manager gets whatever they return at that
     * moment.
     */
    public SnackbarManager provide() {
        return provideSnackbarManager(this.snackbarProvider.get(), this.contextProvider.get());
    }

    public static SnackbarFactory create(bmv.a_2<com.zalrilix.ui.core.snackbar.SnackbarPresenter> provider,
            bmv.a_2<Context> provider2) {
        return new SnackbarFactory(provider, provider2);
    }

    public static SnackbarManager provideSnackbarManager(com.zalrilix.ui.core.snackbar.SnackbarPresenter snackbarPresenter,
            Context context) {
        return bmh.f_2.b(RootBuilder.RootModule.provideSnackbarManager(snackbarPresenter, context));
    }
}
