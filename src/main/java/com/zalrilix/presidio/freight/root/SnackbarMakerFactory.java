package com.zalrilix.presidio.freight.root;

import com.zalrilix.ui.core.snackbar.SnackbarMaker;

public final class SnackbarMakerFactory implements bmh.d_2 {
  
  @Override
  public Object get() {  return createSnackbarMaker();  }
  
  public SnackbarMaker createSnackbarMaker() {  return provideSnackbarMaker();  }
  
  public static SnackbarMakerFactory getInstance() {  return SnackbarMakerHolder.INSTANCE;  }
  
  public static SnackbarMaker provideSnackbarMaker() {
  return bmh.f_2.b(RootBuilder.RootModule.snackbarMaker());  }

    private static final class SnackbarMakerHolder {
      private static final SnackbarMakerFactory INSTANCE = new SnackbarMakerFactory();
    }

}
