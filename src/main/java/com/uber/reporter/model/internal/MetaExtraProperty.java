/*
 * Collects the per-upload meta fields through a Builder whose setters each return the builder for
 * chaining. build copies the builder's values into final fields and checks nothing, so any field
 * never set comes back null. It adds the time of this flush beside the seal and first-flush times
 * that MessageTime holds, each in device and NTP form.
 */
package com.uber.reporter.model.internal;

/** The meta fields an upload adds to a message: its uuid and its seal and flush times. */
public final class MetaExtraProperty {

  private final String uuid;
  private final Long sealedTimeMs;
  /**
   * Separate from flushTimeMs below; since both are Long, mixing up their setters still compiles.
   */
  private final Long firstFlushedTimeMs;
  private final Long flushTimeMs;
  private final Long ntpSealedTimeMs;
  private final Long ntpFirstFlushedTimeMs;
  private final Long ntpFlushTimeMs;

  /**
   * The builder is read field by field at this moment, so later setter calls on the same builder
   * do not change this instance.
   */
  private MetaExtraProperty(Builder builder) {
    this.uuid = builder.uuid;
    this.sealedTimeMs = builder.sealedTimeMs;
    this.firstFlushedTimeMs = builder.firstFlushedTimeMs;
    this.flushTimeMs = builder.flushTimeMs;
    this.ntpSealedTimeMs = builder.ntpSealedTimeMs;
    this.ntpFirstFlushedTimeMs = builder.ntpFirstFlushedTimeMs;
    this.ntpFlushTimeMs = builder.ntpFlushTimeMs;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String uuid() {
    return uuid;
  }

  public Long sealedTimeMs() {
    return sealedTimeMs;
  }

  public Long firstFlushedTimeMs() {
    return firstFlushedTimeMs;
  }

  public Long flushTimeMs() {
    return flushTimeMs;
  }

  public Long ntpSealedTimeMs() {
    return ntpSealedTimeMs;
  }

  public Long ntpFirstFlushedTimeMs() {
    return ntpFirstFlushedTimeMs;
  }

  public Long ntpFlushTimeMs() {
    return ntpFlushTimeMs;
  }

  /**
   * Every field is null until its setter runs, and one builder can build several instances.
   */
  public static final class Builder {
    private String uuid;
    private Long sealedTimeMs;
    private Long firstFlushedTimeMs;
    private Long flushTimeMs;
    private Long ntpSealedTimeMs;
    private Long ntpFirstFlushedTimeMs;
    private Long ntpFlushTimeMs;

    private Builder() {}

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder sealedTimeMs(Long sealedTimeMs) {
      this.sealedTimeMs = sealedTimeMs;
      return this;
    }

    public Builder firstFlushedTimeMs(Long firstFlushedTimeMs) {
      this.firstFlushedTimeMs = firstFlushedTimeMs;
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

    public Builder ntpFirstFlushedTimeMs(Long ntpFirstFlushedTimeMs) {
      this.ntpFirstFlushedTimeMs = ntpFirstFlushedTimeMs;
      return this;
    }

    public Builder ntpFlushTimeMs(Long ntpFlushTimeMs) {
      this.ntpFlushTimeMs = ntpFlushTimeMs;
      return this;
    }

    public MetaExtraProperty build() {
      return new MetaExtraProperty(this);
    }
  }
}
