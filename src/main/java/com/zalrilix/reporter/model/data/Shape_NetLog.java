/*
 * Concrete value holder for a NetLog entry: a name, event content, numeric metrics and string
 * dimensions. Each setter stores its argument and returns this so calls can be chained, and every
 * field stays null until set. Equality, hashing and the string form all read the same four fields,
 * so two instances built from equal values are equal and hash alike.
 */
package com.zalrilix.reporter.model.data;

import java.util.Map;

public final class Shape_NetLog extends NetLog {

  private Map<String, String> dimensions;
  private Map<String, Number> metrics;
  private String name;
  private String netlog_event_content;

  /**
   * Package-private, so only code in this package can create instances.
   */
  Shape_NetLog() {
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  protected NetLog setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public String getNetlogEventContent() {
    return netlog_event_content;
  }

  @Override
  public NetLog setNetlogEventContent(String netlog_event_content) {
    this.netlog_event_content = netlog_event_content;
    return this;
  }

  @Override
  public Map<String, Number> getMetrics() {
    return metrics;
  }

  @Override
  public NetLog setMetrics(Map<String, Number> metrics) {
    this.metrics = metrics;
    return this;
  }

  @Override
  public Map<String, String> getDimensions() {
    return dimensions;
  }

  @Override
  public NetLog setDimensions(Map<String, String> dimensions) {
    this.dimensions = dimensions;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requires an exact class match rather than instanceof, so an instance of any other NetLog
    // subclass never compares equal.
    if (o == null || o.getClass() != getClass()) {
      return false;
    }
    NetLog that = (NetLog) o;
    // Each field is compared null-safely: two nulls match, but null against a value does not.
    return (this.name != null ? this.name.equals(that.getName()) : that.getName() == null)
        && (this.netlog_event_content != null ? this.netlog_event_content.equals(that.getNetlogEventContent()) : that.getNetlogEventContent() == null)
        && (this.metrics != null ? this.metrics.equals(that.getMetrics()) : that.getMetrics() == null)
        && (this.dimensions != null ? this.dimensions.equals(that.getDimensions()) : that.getDimensions() == null);
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and then XORs in one field's hash, with a null field adding
    // 0; if every field is null, the result is 1 multiplied by 1000003 four times, wrapping in
    // int.
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (netlog_event_content == null) ? 0 : this.netlog_event_content.hashCode();
    h *= 1000003;
    h ^= (metrics == null) ? 0 : this.metrics.hashCode();
    h *= 1000003;
    h ^= (dimensions == null) ? 0 : this.dimensions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NetLog{" +
        "name=" + name + ", " +
        "netlog_event_content=" + netlog_event_content + ", " +
        "metrics=" + metrics + ", " +
        "dimensions=" + dimensions +
        "}";
  }

}
