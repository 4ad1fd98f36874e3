/*
 * Turns the DriverStateRelay supplied by the provider into DriverStateStreams through
 * RootBuilder.RootModule.provideDriverStateStreams. A null result from the module throws instead
 * of being injected.
 */
package com.zalrilix.presidio.freight.root;

import driver.state.DriverStateRelay;
import driver.state.DriverStateStreams;

public final class FeatureFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<DriverStateRelay> featureProvider;

  public FeatureFactory(javax.inject.Provider<DriverStateRelay> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public Object get() {  return createFeature();  }
  
  /**
   * Each call asks the provider for a relay and builds a new result from it.
   */
  public DriverStateStreams createFeature() {  return provideFeature(featureProvider.get());  }
  
  public static FeatureFactory create(javax.inject.Provider<DriverStateRelay> featureProvider) {  return new FeatureFactory(featureProvider);  }
  
  public static DriverStateStreams provideFeature(DriverStateRelay relay) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideDriverStateStreams(relay));  }

}
