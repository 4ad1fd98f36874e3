/*
 * Supplies the SnackbarMaker from RootBuilder.RootModule.provideSnackbarMaker, which takes no
 * inputs. A single shared factory instance is reachable through getInstance, and a null result
 * throws.
 */
package com.zalrilix.presidio.freight.root;

import com.zalrilix.ui.core.snackbar.SnackbarMaker;

public final class SnackbarMakerFactory implements dagger.internal.Factory {
  
  @Override
  public Object get() {  return createSnackbarMaker();  }
  
  public SnackbarMaker createSnackbarMaker() {  return provideSnackbarMaker();  }
  
  /**
   * The holder class is loaded only on the first call, so the single instance is created lazily,
   * and JVM class initialization makes it thread-safe.
   */
  public static SnackbarMakerFactory getInstance() {  return SnackbarMakerHolder.INSTANCE;  }
  
  public static SnackbarMaker provideSnackbarMaker() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideSnackbarMaker());  }

    private static final class SnackbarMakerHolder {
      private static final SnackbarMakerFactory INSTANCE = new SnackbarMakerFactory();
    }

}
