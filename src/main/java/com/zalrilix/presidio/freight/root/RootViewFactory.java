/*
 * Creates the RootView from a Context supplied by the provider, through
 * RootBuilder.RootModule.provideRootView. A null result throws instead of being injected.
 */
package com.zalrilix.presidio.freight.root;

import android.content.Context;

public final class RootViewFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  public RootViewFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {  return createRootView();  }
  
  /**
   * Each call creates a view from the provider's current Context; this factory keeps none.
   */
  public RootView createRootView() {  return provideRootView(contextProvider.get());  }
  
  public static RootViewFactory create(javax.inject.Provider<Context> contextProvider) {  return new RootViewFactory(contextProvider);  }
  
  public static RootView provideRootView(Context context) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideRootView(context));  }

}
