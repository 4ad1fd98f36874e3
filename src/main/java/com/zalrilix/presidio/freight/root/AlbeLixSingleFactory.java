package com.zalrilix.presidio.freight.root;

import android.app.Application;

import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.push.PushRegistrationResult;

import io.reactivex.Single;

public final class AlbeLixSingleFactory implements bmh.d_2 {
  private final bmv.a_2<Application> applicationProvider;

  public AlbeLixSingleFactory(bmv.a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {  return createAlbeLix();  }
  
  public Single<VendorValue<PushRegistrationResult>> createAlbeLix() {  return provideAlbeLix(applicationProvider.get());  }
  
  public static AlbeLixSingleFactory create(bmv.a_2<Application> applicationProvider) {  return new AlbeLixSingleFactory(applicationProvider);  }
  
  public static Single<VendorValue<PushRegistrationResult>> provideAlbeLix(Application application) {
  return bmh.f_2.b(RootBuilder.RootModule.pushRegistrationResult(application));  }

}
