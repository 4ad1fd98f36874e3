package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.auth2.AppMapper;
import app.auth2.ClientApp;

/**
 * Yields whatever ClientApp the mapper returns for FREIGHT. The mapper is read from its provider
 * on every get().
 */
public final class ProductFactory implements d_2 {
  private final a_2<AppMapper> productProvider;

  public ProductFactory(a_2<AppMapper> productProvider) {
    this.productProvider = productProvider;
  }

  public ClientApp provideProduct() {
    return provideProduct(productProvider.get());
  }

  public static ProductFactory create(a_2<AppMapper> productProvider) {
    return new ProductFactory(productProvider);
  }

  public static ClientApp provideProduct(AppMapper appMappingProvider) {
    return f_2.b(NetworkModule.provideProduct(appMappingProvider));
  }

  @Override
  public Object get() {
    return provideProduct();
  }
}
