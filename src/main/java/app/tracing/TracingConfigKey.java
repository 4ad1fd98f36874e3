/*
 * Key-value store keys for the tracing flag and the saved trace id; each reports its value class
 * through type().
 */
package app.tracing;

import com.uber.keyvaluestore.core.StoreKey;

import java.lang.reflect.Type;

public enum TracingConfigKey implements StoreKey {
  TRACING_ENABLED(Boolean.class),
  JAEGER_TRACING_ID_VALUE(String.class);

  private final Class valueType;

  <T> TracingConfigKey(Class<T> valueType) {
    this.valueType = valueType;
  }

  @Override
  public Type type() {
    return valueType;
  }
}
