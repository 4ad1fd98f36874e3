package com.uber.keyvaluestore.core;

import java.lang.reflect.Type;

/** A key of the key-value store, with the type of the value stored under it. */
public interface StoreKey {

  Type type();

  /** The name the value is stored under; an enum key's constant name. */
  default String key() {
    return toString();
  }
}
