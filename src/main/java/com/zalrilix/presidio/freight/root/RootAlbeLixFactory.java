/*
 * Provides the CompletableHandler for push unregistration from the root scope. It takes the
 * RootScope from the provider and passes it to
 * RootBuilder.RootModule.provideUnregistrationCompletable, and a null result throws.
 */
package com.zalrilix.presidio.freight.root;

import com.zalrilix.presidio.albelix.core.CompletableHandler;

public final class RootAlbeLixFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<RootBuilder.RootScope> listenerProvider;

  public RootAlbeLixFactory(javax.inject.Provider<RootBuilder.RootScope> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {  return createAlbeLix();  }
  
  public CompletableHandler createAlbeLix() {  return provideAlbeLix(listenerProvider.get());  }
  
  public static RootAlbeLixFactory create(javax.inject.Provider<RootBuilder.RootScope> listenerProvider) {  return new RootAlbeLixFactory(listenerProvider);  }
  
  /**
   * The scope arrives typed as Object and is cast back to RootBuilder.RootScope, so passing any
   * other type throws ClassCastException.
   */
  public static CompletableHandler provideAlbeLix(Object scope) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideUnregistrationCompletable((RootBuilder.RootScope) scope));  }

}
