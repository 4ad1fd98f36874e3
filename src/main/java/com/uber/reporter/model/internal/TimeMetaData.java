/*
 * Holds six boxed times of a message, a local and an NTP reading for each of sealing, first flush
 * and the current flush, built through a Builder. Each setter overwrites one value and returns the
 * builder. build copies all six into a new immutable instance, and any time never set stays null.
 */
package com.uber.reporter.model.internal;

/** A message's local and NTP times at sealing, first flush and this flush. */
public final class TimeMetaData {

  /**
   * Boxed so that a time not known, such as a missing NTP reading, is null rather than zero.
   */
  private final Long sealedTimeMs;
  private final Long firstFlushTimeMs;
  private final Long flushTimeMs;
  /**
   * NTP counterparts of the three local times, in the same order. Each is set on its own, so a
   * local time can be present while its NTP pair is null.
   */
  private final Long ntpSealedTimeMs;
  private final Long ntpFirstFlushTimeMs;
  private final Long ntpFlushTimeMs;

  private TimeMetaData(Builder builder) {
    this.sealedTimeMs = builder.sealedTimeMs;
    this.firstFlushTimeMs = builder.firstFlushTimeMs;
    this.flushTimeMs = builder.flushTimeMs;
    this.ntpSealedTimeMs = builder.ntpSealedTimeMs;
    this.ntpFirstFlushTimeMs = builder.ntpFirstFlushTimeMs;
    this.ntpFlushTimeMs = builder.ntpFlushTimeMs;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Long sealedTimeMs() {
    return sealedTimeMs;
  }

  public Long firstFlushTimeMs() {
    return firstFlushTimeMs;
  }

  public Long flushTimeMs() {
    return flushTimeMs;
  }

  public Long ntpSealedTimeMs() {
    return ntpSealedTimeMs;
  }

  public Long ntpFirstFlushTimeMs() {
    return ntpFirstFlushTimeMs;
  }

  public Long ntpFlushTimeMs() {
    return ntpFlushTimeMs;
  }

  public static final class Builder {
    private Long sealedTimeMs;
    private Long firstFlushTimeMs;
    private Long flushTimeMs;
    private Long ntpSealedTimeMs;
    private Long ntpFirstFlushTimeMs;
    private Long ntpFlushTimeMs;

    private Builder() {}

    public Builder sealedTimeMs(Long sealedTimeMs) {
      this.sealedTimeMs = sealedTimeMs;
      return this;
    }

    public Builder firstFlushTimeMs(Long firstFlushTimeMs) {
      this.firstFlushTimeMs = firstFlushTimeMs;
      return this;
    }

    public Builder flushTimeMs(Long flushTimeMs) {
      this.flushTimeMs = flushTimeMs;
      return this;
    }

    public Builder ntpSealedTimeMs(Long ntpSealedTimeMs) {
      this.ntpSealedTimeMs = ntpSealedTimeMs;
      return this;
    }

    public Builder ntpFirstFlushTimeMs(Long ntpFirstFlushTimeMs) {
      this.ntpFirstFlushTimeMs = ntpFirstFlushTimeMs;
      return this;
    }

    public Builder ntpFlushTimeMs(Long ntpFlushTimeMs) {
      this.ntpFlushTimeMs = ntpFlushTimeMs;
      return this;
    }

    /**
     * Each call copies the current values into a new instance, so the builder can be reused.
     */
    public TimeMetaData build() {
      return new TimeMetaData(this);
    }
  }
}
