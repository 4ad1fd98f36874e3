/*
 * Supplies UfoDataTransactions for the driver-state sink with no inputs, so one InstanceHolder
 * instance is reused; yet each get() calls NetworkProviders.provideUfoTransactions, which builds a
 * new DriverDataTransactions, so successive calls never return the same transactions object.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.model.core.generated.rtapi.services.ufo.UfoDataTransactions;

import driver.state.DriverStateSink;

public final class UfoDataTransactionsFactory implements Factory {
  public static UfoDataTransactionsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UfoDataTransactions<DriverStateSink> provideTransactions() {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.provideUfoTransactions());
  }

  public UfoDataTransactions<DriverStateSink> getTransactions() {
    return provideTransactions();
  }

  private static final class InstanceHolder {
    private static final UfoDataTransactionsFactory INSTANCE = new UfoDataTransactionsFactory();
    
  }

  @Override
  public Object get() {
    return getTransactions();
  }
}
