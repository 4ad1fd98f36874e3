/*
 * Supplies the freight string list with no inputs, so getInstance always returns the one lazily
 * created InstanceHolder instance; each get() returns FreightStrings.values as handed out by
 * NetworkModule.provideStringList, after a null check.
 */
package com.zalrilix.presidio.freight.network;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringListFactory implements Factory {
  public static StringListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<String> provideStringList() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideStringList());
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
