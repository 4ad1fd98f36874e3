/*
 * Immutable value behind RxMapFactory.create that holds the flag and the map display provider,
 * with equality and hashing over both. Only the provider is null-checked, since the flag is a
 * primitive.
 */
package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.MapDisplayProvider;

final class RxMapFactoryImpl extends RxMapFactory {

  private final boolean isUberMaps;
  private final MapDisplayProvider mapFactory;

  RxMapFactoryImpl(
      boolean isUberMaps,
      MapDisplayProvider mapFactory) {
    this.isUberMaps = isUberMaps;
    if (mapFactory == null) {
      throw new NullPointerException("Null mapFactory");
    }
    this.mapFactory = mapFactory;
  }

  @Deprecated
  @Override
  public boolean isUberMaps() {
    return isUberMaps;
  }

  @Override
  public MapDisplayProvider getMapFactory() {
    return mapFactory;
  }

  @Override
  public String toString() {
    return "RxMapFactory{"
        + "isUberMaps=" + isUberMaps + ", "
        + "mapFactory=" + mapFactory
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RxMapFactory) {
      RxMapFactory that = (RxMapFactory) o;
      // Accepts any RxMapFactory and compares through its getters; the provider is compared with
      // equals, so two factories wrapping equal providers are equal.
      return (this.isUberMaps == that.isUberMaps())
           && (this.mapFactory.equals(that.getMapFactory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are Boolean.hashCode's values for true and false; the constructor's null check
    // means mapFactory.hashCode always has a receiver.
    h$ ^= isUberMaps ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mapFactory.hashCode();
    return h$;
  }

}
