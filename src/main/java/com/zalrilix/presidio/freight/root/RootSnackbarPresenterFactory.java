package com.zalrilix.presidio.freight.root;

import app.snackbar.SnackbarPresenter;

import com.zalrilix.ui.core.snackbar.SnackbarMaker;

public final class RootSnackbarPresenterFactory implements bmh.d_2 {
  private final bmv.a_2<RootView> viewProvider;

  private final bmv.a_2<SnackbarMaker> snackbarMakerProvider;

  public RootSnackbarPresenterFactory(bmv.a_2<RootView> viewProvider,
      bmv.a_2<SnackbarMaker> snackbarMakerProvider) {
    this.viewProvider = viewProvider;
    this.snackbarMakerProvider = snackbarMakerProvider;
  }

  @Override
  public Object get() {  return createSnackbarPresenter();  }
  
  public SnackbarPresenter createSnackbarPresenter() {  return provideSnackbarPresenter(viewProvider.get(), snackbarMakerProvider.get());  }
  
  public static RootSnackbarPresenterFactory create(bmv.a_2<RootView> viewProvider,
      bmv.a_2<SnackbarMaker> snackbarMakerProvider) {  return new RootSnackbarPresenterFactory(viewProvider, snackbarMakerProvider);  }
  
  public static SnackbarPresenter provideSnackbarPresenter(Object view, SnackbarMaker snackbarMaker) {
  return bmh.f_2.b(RootBuilder.RootModule.snackbarPresenter(  (RootView) view, snackbarMaker));  }

}
