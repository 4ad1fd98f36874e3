package com.uber.keyvaluestore.core;

import java.lang.reflect.Type;

/** A key of the key-value store, with the type of the value stored under it. */
public interface StoreKey {

  Type type();
}
