/*
 * Supplies the ClientApp for the freight product: get() reads the AppMapper from its provider and
 * NetworkModule.provideProduct asks it to resolve ClientApp.FREIGHT. If the mapper returns null,
 * checkNotNullFromProvides throws NullPointerException rather than letting null into the graph.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.auth2.AppMapper;
import app.auth2.ClientApp;

public final class ProductFactory implements Factory {
  private final Provider<AppMapper> productProvider;

  public ProductFactory(Provider<AppMapper> productProvider) {
    this.productProvider = productProvider;
  }

  public ClientApp provideProduct() {
    return provideProduct(productProvider.get());
  }

  public static ProductFactory create(Provider<AppMapper> productProvider) {
    return new ProductFactory(productProvider);
  }

  public static ClientApp provideProduct(AppMapper appMappingProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideProduct(appMappingProvider));
  }

  @Override
  public Object get() {
    return provideProduct();
  }
}
