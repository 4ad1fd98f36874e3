/*
 * Builds a SnackbarPresenter bound to the root view. Each call takes a RootView and a
 * SnackbarMaker from the providers and passes them to
 * RootBuilder.RootModule.provideSnackbarPresenter. A null result from the module throws.
 */
package com.zalrilix.presidio.freight.root;

import app.snackbar.SnackbarPresenter;

import com.zalrilix.ui.core.snackbar.SnackbarMaker;

public final class RootSnackbarPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<RootView> viewProvider;

  private final javax.inject.Provider<SnackbarMaker> snackbarMakerProvider;

  public RootSnackbarPresenterFactory(javax.inject.Provider<RootView> viewProvider,
      javax.inject.Provider<SnackbarMaker> snackbarMakerProvider) {
    this.viewProvider = viewProvider;
    this.snackbarMakerProvider = snackbarMakerProvider;
  }

  @Override
  public Object get() {  return createSnackbarPresenter();  }
  
  /**
   * Both values are fetched fresh from their providers on each call; nothing is held by the
   * factory.
   */
  public SnackbarPresenter createSnackbarPresenter() {  return provideSnackbarPresenter(viewProvider.get(), snackbarMakerProvider.get());  }
  
  public static RootSnackbarPresenterFactory create(javax.inject.Provider<RootView> viewProvider,
      javax.inject.Provider<SnackbarMaker> snackbarMakerProvider) {  return new RootSnackbarPresenterFactory(viewProvider, snackbarMakerProvider);  }
  
  /**
   * The view comes in as Object and is cast to RootView, so anything else throws
   * ClassCastException.
   */
  public static SnackbarPresenter provideSnackbarPresenter(Object view, SnackbarMaker snackbarMaker) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideSnackbarPresenter(  (RootView) view, snackbarMaker));  }

}
