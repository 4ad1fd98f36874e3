package com.zalrilix.presidio.freight.root;

import driver.state.DriverStateRelay;
import driver.state.DriverStateStreams;

public final class FeatureFactory implements bmh.d_2 {
  private final bmv.a_2<DriverStateRelay> featureProvider;

  public FeatureFactory(bmv.a_2<DriverStateRelay> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public Object get() {  return createFeature();  }
  
  public DriverStateStreams createFeature() {  return provideFeature(featureProvider.get());  }
  
  public static FeatureFactory create(bmv.a_2<DriverStateRelay> featureProvider) {  return new FeatureFactory(featureProvider);  }
  
  public static DriverStateStreams provideFeature(DriverStateRelay relay) {
  return bmh.f_2.b(RootBuilder.RootModule.driverStateStreams(relay));  }

}
