/*
 * Keeps the tracing flag and trace id loaded from the key-value store by init, which must run
 * first; until then isEnabled returns false. regenerateTraceId replaces the id and persists it in
 * the same step.
 */
package app.tracing;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

public class TracingState {
  private final LegacyKeyValueStore store;
  private final HexIdGenerator idGenerator;
  private boolean enabled = false;
  private String traceId = "";

  public TracingState(LegacyKeyValueStore store) {
    this.store = store;
    this.idGenerator = new HexIdGenerator();
  }

  public void init(boolean defaultEnabled) {
    enabled = store.getBoolean(TracingConfigKey.TRACING_ENABLED, defaultEnabled);
    String traceIdValue = store.getString(TracingConfigKey.JAEGER_TRACING_ID_VALUE);
    if (traceIdValue != null) {
      traceId = traceIdValue;
    } else {
      // When no id is stored, a new one is generated and saved, so later init calls reuse it.
      regenerateTraceId();
    }
  }

  public void regenerateTraceId() {
    traceId = idGenerator.generate();
    store.put(TracingConfigKey.JAEGER_TRACING_ID_VALUE, traceId);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getTraceId() {
    return traceId;
  }
}
