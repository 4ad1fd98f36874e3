/*
 * Holds one upload's local and NTP flush times, built through a Builder. Either may be left null,
 * for instance the NTP time when no NTP reading exists.
 */
package com.uber.reporter.model.internal;

/** The times of one upload, given to each of its messages. */
public final class UploadContext {

  private final Long flushTimeMs;
  private final Long ntpFlushTimeMs;

  private UploadContext(Builder builder) {
    this.flushTimeMs = builder.flushTimeMs;
    this.ntpFlushTimeMs = builder.ntpFlushTimeMs;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Long flushTimeMs() {
    return flushTimeMs;
  }

  public Long ntpFlushTimeMs() {
    return ntpFlushTimeMs;
  }

  public static final class Builder {
    private Long flushTimeMs;
    private Long ntpFlushTimeMs;

    private Builder() {}

    public Builder flushTimeMs(Long flushTimeMs) {
      this.flushTimeMs = flushTimeMs;
      return this;
    }

    public Builder ntpFlushTimeMs(Long ntpFlushTimeMs) {
      this.ntpFlushTimeMs = ntpFlushTimeMs;
      return this;
    }

    /**
     * Copies both values into a new instance. The builder can be reused, and a later change to it
     * leaves contexts already built unchanged.
     */
    public UploadContext build() {
      return new UploadContext(this);
    }
  }
}
