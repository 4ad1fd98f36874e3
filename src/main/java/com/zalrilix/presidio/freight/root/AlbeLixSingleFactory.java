/*
 * Supplies the push-registration Single to the dependency graph. Each call to get or createAlbeLix
 * fetches an Application from the injected provider and passes it to the static provideAlbeLix.
 * That method delegates to RootBuilder.RootModule.providePushRegistrationSingle and throws if the
 * module returns null.
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;

import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.push.PushRegistrationResult;

import io.reactivex.Single;

public final class AlbeLixSingleFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Application> applicationProvider;

  public AlbeLixSingleFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {  return createAlbeLix();  }
  
  /**
   * A fresh Application lookup and module call happen on every invocation, because this factory
   * keeps no instance of its own.
   */
  public Single<VendorValue<PushRegistrationResult>> createAlbeLix() {  return provideAlbeLix(applicationProvider.get());  }
  
  public static AlbeLixSingleFactory create(javax.inject.Provider<Application> applicationProvider) {  return new AlbeLixSingleFactory(applicationProvider);  }
  
  public static Single<VendorValue<PushRegistrationResult>> provideAlbeLix(Application application) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.providePushRegistrationSingle(application));  }

}
