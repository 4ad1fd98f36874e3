package com.uber.parameters.models;

/** The kinds of parameter source, in the order ParameterSourceChain asks them. */
public enum ParameterSourceType {
  STUDIO_OVERRIDE,
  DISK_STORAGE,
  BUNDLED_PARAMETERS
}
