package com.uber.presidio.core.parameters;

/** Which fetch served a parameter: the regular one or the prioritized one. */
public enum ParameterFetchSource {
  REGULAR,
  PRIORITIZED
}
