package com.uber.parameters.models;

import androidx.annotation.Nullable;

import app.parameters2.ParameterProvider;

/**
 * A parameter: a namespace, a name and a default value, read from the provider it was created with.
 *
 * @param <T> the value type.
 */
public abstract class Parameter<T> {

  @Nullable private final ParameterProvider parameterProvider;
  private final String parameterNamespace;
  private final String parameterName;
  private final T defaultValue;

  Parameter(
      @Nullable ParameterProvider parameterProvider,
      String parameterNamespace,
      String parameterName,
      T defaultValue) {
    this.parameterProvider = parameterProvider;
    this.parameterNamespace = parameterNamespace;
    this.parameterName = parameterName;
    this.defaultValue = defaultValue;
  }

  @Nullable
  ParameterProvider getParameterProvider() {
    return parameterProvider;
  }

  public String getParameterNamespace() {
    return parameterNamespace;
  }

  public String getParameterName() {
    return parameterName;
  }

  public T getDefaultValue() {
    return defaultValue;
  }

  /** @return the value from the provider, through the current parameter base. */
  public abstract T getCachedValue();
}
