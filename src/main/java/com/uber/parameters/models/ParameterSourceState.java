package com.uber.parameters.models;

/** Whether a parameter source has loaded, and whether it holds any parameter. */
public enum ParameterSourceState {
  INITIALIZING,
  EMPTY,
  PRESENT,
  ERROR
}
