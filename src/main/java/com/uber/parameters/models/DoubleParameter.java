/*
 * A Double parameter with a default chosen by the caller, built only through the two factory
 * methods. Each read passes this parameter and its provider to the parameter base that
 * ParameterBaseProvider returns at the moment of the call.
 */
package com.uber.parameters.models;

import androidx.annotation.Nullable;

import com.uber.parameters.models.utils.ParameterBaseProvider;

import app.parameters2.ParameterProvider;

/** A Double parameter. */
public final class DoubleParameter extends Parameter<Double> {

  private DoubleParameter(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      Double defaultValue) {
    super(parameterProvider, parameterNamespace, parameterName, defaultValue);
  }

  /**
   * The primitive default is boxed into a Double for the superclass, so the stored default is
   * never null.
   */
  public static DoubleParameter create(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      double defaultValue) {
    return new DoubleParameter(parameterProvider, parameterNamespace, parameterName, defaultValue);
  }

  /** A parameter read without a provider of its own. */
  public static DoubleParameter create2(String parameterNamespace, String parameterName, double defaultValue) {
    return create(null, parameterNamespace, parameterName, defaultValue);
  }

  @Override
  public Double getCachedValue() {
    // The base is looked up on every call rather than kept, so a base set later is used by the
    // next read.
    return ParameterBaseProvider.getParameterBase().getDouble(getParameterProvider(), this);
  }
}
