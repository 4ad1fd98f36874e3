/*
 * A Long parameter with a default chosen by the caller. Each read passes this parameter and its
 * provider to the parameter base that ParameterBaseProvider returns at the moment of the call.
 */
package com.uber.parameters.models;

import androidx.annotation.Nullable;

import com.uber.parameters.models.utils.ParameterBaseProvider;

import app.parameters2.ParameterProvider;

/** A Long parameter. */
public final class LongParameter extends Parameter<Long> {

  private LongParameter(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      Long defaultValue) {
    super(parameterProvider, parameterNamespace, parameterName, defaultValue);
  }

  /**
   * The primitive default is boxed into a Long, so the stored default is never null.
   */
  public static LongParameter create(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      long defaultValue) {
    return new LongParameter(parameterProvider, parameterNamespace, parameterName, defaultValue);
  }

  @Override
  public Long getCachedValue() {
    return ParameterBaseProvider.getParameterBase().getLong(getParameterProvider(), this);
  }
}
