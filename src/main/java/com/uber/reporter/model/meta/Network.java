/*
 * Immutable pair of strings made through the chained Builder; build() may run more than once, each
 * time giving a new Network from the builder's current values. Network keeps Object's equals and
 * hashCode, so two instances holding the same values are not equal.
 */
package com.uber.reporter.model.meta;

/**
 * The network a message was reported on: its latency band and connection type, both nullable.
 */
public final class Network {

  private final String latencyBand;

  private final String type;

  private Network(String latencyBand, String type) {
    this.latencyBand = latencyBand;
    this.type = type;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String latencyBand() {
    return latencyBand;
  }

  public String type() {
    return type;
  }

  public static final class Builder {

    private String latencyBand;

    private String type;

    public Builder setLatencyBand(String latencyBand) {
      this.latencyBand = latencyBand;
      return this;
    }

    public Builder setType(String type) {
      this.type = type;
      return this;
    }

    public Network build() {
      return new Network(latencyBand, type);
    }
  }
}
