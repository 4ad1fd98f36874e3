/*
 * Supplies the push token vendor value to the dependency graph. get and createAlbeLix take an
 * Application from the provider and hand it to provideAlbeLix. That method delegates to
 * RootBuilder.RootModule.provideFcmTokenVendor and rejects a null result with an exception.
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;

import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.push.PushTokenSource;

public final class ApplicationAlbeLixFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Application> applicationProvider;

  public ApplicationAlbeLixFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {  return createAlbeLix();  }
  
  /**
   * Nothing is cached here, so each call reaches the module again with whatever Application the
   * provider returns.
   */
  public VendorValue<PushTokenSource> createAlbeLix() {  return provideAlbeLix(applicationProvider.get());  }
  
  public static ApplicationAlbeLixFactory create(javax.inject.Provider<Application> applicationProvider) {  return new ApplicationAlbeLixFactory(applicationProvider);  }
  
  public static VendorValue<PushTokenSource> provideAlbeLix(Application application) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideFcmTokenVendor(application));  }

}
