package com.uber.simplestore;

/**
 * The modes supported by the store. Each mode is a distinct instance compared by identity.
 */
public final class StoreMode {

  /**
   * Modes carry no data and are told apart only by reference, so compare them with ==.
   */
  public static final StoreMode FIRST = new StoreMode();

  public static final StoreMode SECOND = new StoreMode();

  public static final StoreMode THIRD = new StoreMode();
}
