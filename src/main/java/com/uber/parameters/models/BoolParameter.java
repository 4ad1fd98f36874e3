package com.uber.parameters.models;

import androidx.annotation.Nullable;

import com.uber.parameters.models.utils.ParameterBaseProvider;

import app.parameters2.ParameterProvider;

/** A Boolean parameter. */
public final class BoolParameter extends Parameter<Boolean> {

  private BoolParameter(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      Boolean defaultValue) {
    super(parameterProvider, parameterNamespace, parameterName, defaultValue);
  }

  public static BoolParameter create(
      @Nullable ParameterProvider parameterProvider, String parameterNamespace, String parameterName) {
    return new BoolParameter(parameterProvider, parameterNamespace, parameterName, false);
  }

  @Override
  public Boolean getCachedValue() {
    return ParameterBaseProvider.getParameterBase().getBoolean(getParameterProvider(), this);
  }
}
