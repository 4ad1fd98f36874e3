/*
 * A Boolean parameter whose default is always false. Each read hands the parameter and its own
 * provider to the parameter base that ParameterBaseProvider returns at that moment; the provider
 * is null when the parameter was built by create2.
 */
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

  /**
   * No default can be passed here, so every BoolParameter starts from false.
   */
  public static BoolParameter create(
      @Nullable ParameterProvider parameterProvider, String parameterNamespace, String parameterName) {
    return new BoolParameter(parameterProvider, parameterNamespace, parameterName, false);
  }

  /** A parameter read without a provider of its own. */
  public static BoolParameter create2(String parameterNamespace, String parameterName) {
    return create(null, parameterNamespace, parameterName);
  }

  @Override
  public Boolean getCachedValue() {
    return ParameterBaseProvider.getParameterBase().getBoolean(getParameterProvider(), this);
  }
}
