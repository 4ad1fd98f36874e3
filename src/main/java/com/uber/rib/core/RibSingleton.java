/*
 * Holds one instance, INSTANCE; its private constructor prevents creating any other.
 */
package com.uber.rib.core;

public final class RibSingleton {

  public static final RibSingleton INSTANCE = new RibSingleton();

  private RibSingleton() {

  }
}
