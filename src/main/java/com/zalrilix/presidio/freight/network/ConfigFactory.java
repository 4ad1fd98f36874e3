package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.core.SettingsStore;

/**
 * Despite its name, this produces the FreightCarrierHeaderDecorator from the settings store, a new
 * one on every get().
 */
public final class ConfigFactory implements d_2 {
  private final a_2<SettingsStore> storeProvider;

  public ConfigFactory(a_2<SettingsStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public FreightCarrierHeaderDecorator provideStore() {
    return provideStore(storeProvider.get());
  }

  public static ConfigFactory create(a_2<SettingsStore> storeProvider) {
    return new ConfigFactory(storeProvider);
  }

  public static FreightCarrierHeaderDecorator provideStore(SettingsStore store) {
    return f_2.b(NetworkModule.provideStore(store));
  }

  @Override
  public Object get() {
    return provideStore();
  }
}
