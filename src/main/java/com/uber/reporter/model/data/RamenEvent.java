package com.uber.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/** A Ramen channel event for the reporter: its name with text dimensions and numeric metrics. */
public class RamenEvent extends AbstractEvent {

  /** The name an event is reported under. */
  public interface EventName {
    String name();
  }

  private final String name;
  private final Map<String, String> dimensions;
  private final Map<String, Number> metrics;

  private RamenEvent(String name, Map<String, String> dimensions, Map<String, Number> metrics) {
    this.name = name;
    this.dimensions = dimensions;
    this.metrics = metrics;
  }

  public static Builder builder(EventName name) {
    return new Builder(name.name());
  }

  public String getName() {
    return name;
  }

  public Map<String, String> getDimensions() {
    return dimensions;
  }

  public Map<String, Number> getMetrics() {
    return metrics;
  }

  @Override
  public Object createPayload() {
    return this;
  }

  /** Collects the event's values; a later value for a key replaces the earlier one. */
  public static final class Builder {
    private final String name;
    private final Map<String, String> dimensions = new LinkedHashMap<>();
    private final Map<String, Number> metrics = new LinkedHashMap<>();

    private Builder(String name) {
      this.name = name;
    }

    public Builder addDimension(String key, String value) {
      dimensions.put(key, value);
      return this;
    }

    /** Throws NumberFormatException for a number that is not finite. */
    public Builder addMetric(String key, Number value) {
      double asDouble = value.doubleValue();
      if (Double.isNaN(asDouble) || Double.isInfinite(asDouble)) {
        throw new NumberFormatException("Not a finite metric: " + key + "=" + value);
      }
      metrics.put(key, value);
      return this;
    }

    public RamenEvent build() {
      return new RamenEvent(name, new LinkedHashMap<>(dimensions), new LinkedHashMap<>(metrics));
    }
  }
}
