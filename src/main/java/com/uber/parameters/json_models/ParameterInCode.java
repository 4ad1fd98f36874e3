package com.uber.parameters.json_models;

import com.uber.presidio.core.parameters.ValueType;

/**
 * A parameter as the app's code declares it: namespace, name, value type and its default written
 * as text.
 */
public final class ParameterInCode {
  private final String namespace;
  private final String name;
  private final ValueType valueType;
  private final String defaultValue;

  public ParameterInCode(String namespace, String name, ValueType valueType, String defaultValue) {
    this.namespace = namespace;
    this.name = name;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  public String namespace() {
    return namespace;
  }

  public String name() {
    return name;
  }

  public ValueType valueType() {
    return valueType;
  }

  public String defaultValue() {
    return defaultValue;
  }
}
