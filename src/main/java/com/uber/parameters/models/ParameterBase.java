/*
 * Holds one read method per parameter kind, and each takes the provider separately from the
 * parameter. The provider may be null, as it is for parameters built with create2.
 */
package com.uber.parameters.models;

import androidx.annotation.Nullable;

import app.parameters2.ParameterProvider;

/** Reads a parameter's value from the given provider. */
public interface ParameterBase {

  boolean getBoolean(@Nullable ParameterProvider parameterProvider, BoolParameter boolParameter);

  long getLong(@Nullable ParameterProvider parameterProvider, LongParameter longParameter);

  String getString(@Nullable ParameterProvider parameterProvider, StringParameter stringParameter);

  double getDouble(@Nullable ParameterProvider parameterProvider, DoubleParameter doubleParameter);
}
