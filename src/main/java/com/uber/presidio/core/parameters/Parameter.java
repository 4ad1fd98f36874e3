/*
 * Holds one served parameter as an immutable value made through Builder, keeping a single value
 * slot tagged by ValueCase. Builder setters chain and return the same builder, and each typed
 * value setter goes through setValue, which overwrites both the case and the value, so only the
 * last one set survives. The typed getters check the case before casting, and return zero, false
 * or an empty string when another case, or no value, is set. The declared ValueType is stored
 * apart from the case and nothing here checks one against the other.
 */
package com.uber.presidio.core.parameters;

/**
 * A served parameter: its namespace and key, its declared type and one value, and whether the value
 * is a client-side default.
 */
public final class Parameter {

  /** Which value the parameter holds. */
  public enum ValueCase {
    BOOL_VALUE,
    INT32_VALUE,
    INT64_VALUE,
    FLOAT32_VALUE,
    FLOAT64_VALUE,
    STRING_VALUE,
    VALUE_NOT_SET
  }

  private final String namespace;
  private final String key;
  private final ValueType type;
  private final ValueCase valueCase;
  private final Object value;
  private final boolean usedDefaultValue;
  private final ParameterFetchSource source;

  private Parameter(Builder builder) {
    this.namespace = builder.namespace;
    this.key = builder.key;
    this.type = builder.type;
    this.valueCase = builder.valueCase;
    this.value = builder.value;
    this.usedDefaultValue = builder.usedDefaultValue;
    this.source = builder.source;
  }

  public static Builder newBuilder() {
    return new Builder();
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

  public ValueCase getValueCase() {
    return valueCase;
  }

  public boolean getUsedDefaultValue() {
    return usedDefaultValue;
  }

  /** The fetch that served this parameter. */
  public ParameterFetchSource getSource() {
    return source;
  }

  public boolean getBoolValue() {
    // The && stops before the cast when the case is not BOOL_VALUE, so a parameter holding an int
    // reads as false and does not throw.
    return valueCase == ValueCase.BOOL_VALUE && (Boolean) value;
  }

  public int getInt32Value() {
    // Example: after setInt32Value(5) this returns 5, while getInt64Value() returns 0 because the
    // case is INT32_VALUE.
    return valueCase == ValueCase.INT32_VALUE ? (Integer) value : 0;
  }

  public long getInt64Value() {
    return valueCase == ValueCase.INT64_VALUE ? (Long) value : 0L;
  }

  public float getFloat32Value() {
    return valueCase == ValueCase.FLOAT32_VALUE ? (Float) value : 0f;
  }

  public double getFloat64Value() {
    return valueCase == ValueCase.FLOAT64_VALUE ? (Double) value : 0d;
  }

  public String getStringValue() {
    return valueCase == ValueCase.STRING_VALUE ? (String) value : "";
  }

  /** Builds a {@link Parameter}; the last value set decides the value case. */
  public static final class Builder {
    /**
     * Unset builder fields default to empty strings, an invalid type, no value and the regular
     * source, so build() succeeds even when nothing was set.
     */
    private String namespace = "";
    private String key = "";
    private ValueType type = ValueType.VALUE_TYPE_INVALID;
    private ValueCase valueCase = ValueCase.VALUE_NOT_SET;
    private Object value;
    private boolean usedDefaultValue;
    private ParameterFetchSource source = ParameterFetchSource.REGULAR;

    private Builder() {}

    public Builder setSource(ParameterFetchSource source) {
      this.source = source;
      return this;
    }

    public Builder setNamespace(String namespace) {
      this.namespace = namespace;
      return this;
    }

    public Builder setKey(String key) {
      this.key = key;
      return this;
    }

    public Builder setType(ValueType type) {
      this.type = type;
      return this;
    }

    public Builder setUsedDefaultValue(boolean usedDefaultValue) {
      this.usedDefaultValue = usedDefaultValue;
      return this;
    }

    public Builder setBoolValue(boolean value) {
      return setValue(ValueCase.BOOL_VALUE, value);
    }

    public Builder setInt32Value(int value) {
      return setValue(ValueCase.INT32_VALUE, value);
    }

    public Builder setInt64Value(long value) {
      return setValue(ValueCase.INT64_VALUE, value);
    }

    public Builder setFloat32Value(float value) {
      return setValue(ValueCase.FLOAT32_VALUE, value);
    }

    public Builder setFloat64Value(double value) {
      return setValue(ValueCase.FLOAT64_VALUE, value);
    }

    public Builder setStringValue(String value) {
      return setValue(ValueCase.STRING_VALUE, value);
    }

    /**
     * Example: setInt32Value(1) followed by setStringValue("a") leaves STRING_VALUE holding "a";
     * the earlier int is gone.
     */
    private Builder setValue(ValueCase valueCase, Object value) {
      this.valueCase = valueCase;
      this.value = value;
      return this;
    }

    public Parameter build() {
      return new Parameter(this);
    }
  }
}
