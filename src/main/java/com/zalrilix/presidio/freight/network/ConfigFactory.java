/*
 * Supplies the FreightCarrierHeaderDecorator: get() takes the SettingsStore from its provider,
 * NetworkModule.provideStore wraps it in a new decorator, and Dagger's Preconditions rejects a
 * null result with NullPointerException, so each call yields a fresh decorator.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.core.SettingsStore;

public final class ConfigFactory implements Factory {
  private final Provider<SettingsStore> storeProvider;

  public ConfigFactory(Provider<SettingsStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public FreightCarrierHeaderDecorator provideStore() {
    return provideStore(storeProvider.get());
  }

  public static ConfigFactory create(Provider<SettingsStore> storeProvider) {
    return new ConfigFactory(storeProvider);
  }

  public static FreightCarrierHeaderDecorator provideStore(SettingsStore store) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideStore(store));
  }

  @Override
  public Object get() {
    return provideStore();
  }
}
