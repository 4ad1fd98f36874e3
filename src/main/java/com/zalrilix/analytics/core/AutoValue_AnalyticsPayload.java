/*
 * Immutable pair of a string value map and its Source that rejects null for either, so the getters
 * never return null. Equality and hashing cover both fields, so payloads can be compared or used
 * as map keys.
 */
package com.zalrilix.analytics.core;

import java.util.Map;
import java.util.Objects;

/** The value class behind {@link AnalyticsPayload}. */
final class AutoValue_AnalyticsPayload extends AnalyticsPayload {
  private final Map<String, String> values;
  private final Source source;

  AutoValue_AnalyticsPayload(Map<String, String> values, Source source) {
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
  }

  @Override
  public Map<String, String> getValues() {
    return values;
  }

  @Override
  public Source getSource() {
    return source;
  }

  @Override
  public String toString() {
    return "AnalyticsPayload{values=" + values + ", source=" + source + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any AnalyticsPayload, not only this class, so two
    // implementations with equal values and source are equal.
    if (o instanceof AnalyticsPayload) {
      AnalyticsPayload that = (AnalyticsPayload) o;
      return values.equals(that.getValues()) && source.equals(that.getSource());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(values, source);
  }
}
