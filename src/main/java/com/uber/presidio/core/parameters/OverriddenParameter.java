package com.uber.presidio.core.parameters;

/** A parameter value set by hand over the fetched one: namespace, key, type and the value as text. */
public final class OverriddenParameter {

  private final String namespace;
  private final String key;
  private final ValueType type;
  private final String value;

  public OverriddenParameter(String namespace, String key, ValueType type, String value) {
    this.namespace = namespace;
    this.key = key;
    this.type = type;
    this.value = value;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getKey() {
    return key;
  }

  public ValueType getType() {
    return type;
  }

  public String getValue() {
    return value;
  }
}
