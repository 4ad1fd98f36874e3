/*
 * Dagger factory that supplies HasRequestContext by pulling the Application and ContextInfo from
 * their providers on every get() and delegating to ParametersModule.provideDeviceInfo.
 */
package com.uber.parameters.core;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.requestcontext.ContextInfo;
import app.requestcontext.HasRequestContext;

public final class DeviceInfoFactory implements Factory<HasRequestContext> {
  private final Provider<Application> applicationProvider;
  private final Provider<ContextInfo> infoProvider;

  @Override
  public HasRequestContext get() {
    return createDeviceInfo();
  }

  public DeviceInfoFactory(
      Provider<Application> applicationProvider,
      Provider<ContextInfo> infoProvider) {
    this.applicationProvider = applicationProvider;
    this.infoProvider = infoProvider;
  }

  public HasRequestContext createDeviceInfo() {
    // Nothing is cached, so each call configures a new builder-backed context in the module.
    return provideDeviceInfo(applicationProvider.get(), infoProvider.get());
  }

  public static DeviceInfoFactory create(
      Provider<Application> applicationProvider,
      Provider<ContextInfo> infoProvider) {
    return new DeviceInfoFactory(applicationProvider, infoProvider);
  }

  public static HasRequestContext provideDeviceInfo(
      Application application, ContextInfo payloadVersion) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null context.
    return Preconditions.checkNotNullFromProvides(ParametersModule.provideDeviceInfo(application, payloadVersion));
  }
}
