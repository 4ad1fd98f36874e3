/*
 * Pairs an event's tag map with its async source. Equality and hashing are by value and accept
 * null in either part.
 */
package com.uber.analytics.reporter.core;

import java.util.Map;

/** Either part may be null: an event without a meta entity has no async source. */
final class AutoValue_ReportMetadata extends ReportMetadata {

  private final Map<String, String> tags;
  private final AsyncAnalyticsData source;

  AutoValue_ReportMetadata(Map<String, String> tags, AsyncAnalyticsData source) {
    this.tags = tags;
    this.source = source;
  }

  @Override
  public Map<String, String> tags() {
    return tags;
  }

  @Override
  public AsyncAnalyticsData source() {
    return source;
  }

  @Override
  public String toString() {
    return "ReportMetadata{tags=" + tags + ", source=" + source + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportMetadata) {
      ReportMetadata that = (ReportMetadata) o;
      // Reads the other side through its accessors, so any ReportMetadata with equal tags and an
      // equal source compares equal.
      return (tags == null ? that.tags() == null : tags.equals(that.tags()))
          && (source == null ? that.source() == null : source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with 0
    // for null. With both fields null this gives 1000003 squared wrapped to int, which is
    // -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (tags == null) ? 0 : tags.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    return h$;
  }
}
