package com.zalrilix.presidio.freight.network;

import java.util.List;

import bmh.d_2;
import bmh.f_2;

/**
 * One shared factory. Every get() returns what NetworkModule gives, which is the static
 * FreightStrings list.
 */
public final class StringListFactory implements d_2 {
  public static StringListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<String> provideStringList() {
    return f_2.b(NetworkModule.provideStringList());
  }

  public List<String> getStringList() {
    return provideStringList();
  }

  private static final class InstanceHolder {
    private static final StringListFactory INSTANCE = new StringListFactory();
    
  }

  @Override
  public Object get() {
    return getStringList();
  }
}
