package com.uber.keyvaluestore.core;

import java.lang.reflect.Type;

/**
 * Checks a value read from or written to the store against the type of its key; throws when it
 * does not fit.
 */
public interface ObjectValidator {

  /** Accepts every value. */
  ObjectValidator DEFAULT = (type, value) -> { };

  void validate(Type type, Object value) throws Exception;
}
