/*
 * A String parameter with a default chosen by the caller, built only through create. Each read
 * passes this parameter and its provider to the parameter base that ParameterBaseProvider returns
 * when the read happens.
 */
package com.uber.parameters.models;

import androidx.annotation.Nullable;

import com.uber.parameters.models.utils.ParameterBaseProvider;

import app.parameters2.ParameterProvider;

/** A String parameter. */
public final class StringParameter extends Parameter<String> {

  private StringParameter(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      String defaultValue) {
    super(parameterProvider, parameterNamespace, parameterName, defaultValue);
  }

  public static StringParameter create(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      String defaultValue) {
    return new StringParameter(parameterProvider, parameterNamespace, parameterName, defaultValue);
  }

  @Override
  public String getCachedValue() {
    // The base is looked up on every call rather than kept, so a base set later is used by the
    // next read.
    return ParameterBaseProvider.getParameterBase().getString(getParameterProvider(), this);
  }
}
