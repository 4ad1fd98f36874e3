package com.zalrilix.presidio.freight.root;

import android.app.Application;

import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.push.PushTokenSource;

public final class ApplicationAlbeLixFactory implements bmh.d_2 {
  private final bmv.a_2<Application> applicationProvider;

  public ApplicationAlbeLixFactory(bmv.a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {  return createAlbeLix();  }
  
  public VendorValue<PushTokenSource> createAlbeLix() {  return provideAlbeLix(applicationProvider.get());  }
  
  public static ApplicationAlbeLixFactory create(bmv.a_2<Application> applicationProvider) {  return new ApplicationAlbeLixFactory(applicationProvider);  }
  
  public static VendorValue<PushTokenSource> provideAlbeLix(Application application) {
  return bmh.f_2.b(RootBuilder.RootModule.pushTokenSource(application));  }

}
