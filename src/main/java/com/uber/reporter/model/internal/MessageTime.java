/*
 * Carries four nullable Long timestamps, built through Builder or through the messageTime
 * shortcut, which sets all four in one call. The NTP pair mirrors the device pair with times from
 * an NTP clock. Equality and hashCode cover all four fields, so MessageBean equality depends on
 * them too.
 */
package com.uber.reporter.model.internal;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/** The times of one message: when it was sealed and when it was first flushed, by device and NTP clock. */
public final class MessageTime {

  /**
   * Boxed so a time that was not given is null rather than 0, and equals treats null as a distinct
   * value.
   */
  @SerializedName("sealed_time_ms")
  private final Long sealedTimeMs;

  @SerializedName("ntp_sealed_time_ms")
  private final Long ntpSealedTimeMs;

  @SerializedName("first_flush_time_ms")
  private final Long firstFlushTimeMs;

  @SerializedName("ntp_first_flush_time_ms")
  private final Long ntpFirstFlushTimeMs;

  private MessageTime(Builder builder) {
    this.sealedTimeMs = builder.sealedTimeMs;
    this.ntpSealedTimeMs = builder.ntpSealedTimeMs;
    this.firstFlushTimeMs = builder.firstFlushTimeMs;
    this.ntpFirstFlushTimeMs = builder.ntpFirstFlushTimeMs;
  }

  /**
   * Arguments go in the order sealed, NTP sealed, first flush, NTP first flush. Because all four
   * are Long, swapping two still compiles; for example, passing the NTP time first puts it in
   * sealedTimeMs.
   */
  public static MessageTime messageTime(
      Long sealedTimeMs, Long ntpSealedTimeMs, Long firstFlushTimeMs, Long ntpFirstFlushTimeMs) {
    return builder()
        .sealedTimeMs(sealedTimeMs)
        .ntpSealedTimeMs(ntpSealedTimeMs)
        .firstFlushTimeMs(firstFlushTimeMs)
        .ntpFirstFlushTimeMs(ntpFirstFlushTimeMs)
        .build();
  }

  /**
   * Every time starts as null in a new builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public Long sealedTimeMs() {
    return sealedTimeMs;
  }

  public Long ntpSealedTimeMs() {
    return ntpSealedTimeMs;
  }

  public Long firstFlushTimeMs() {
    return firstFlushTimeMs;
  }

  public Long ntpFirstFlushTimeMs() {
    return ntpFirstFlushTimeMs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessageTime)) {
      return false;
    }
    MessageTime that = (MessageTime) o;
    // Objects.equals makes two nulls equal, so two times with nothing set match.
    return Objects.equals(sealedTimeMs, that.sealedTimeMs)
        && Objects.equals(ntpSealedTimeMs, that.ntpSealedTimeMs)
        && Objects.equals(firstFlushTimeMs, that.firstFlushTimeMs)
        && Objects.equals(ntpFirstFlushTimeMs, that.ntpFirstFlushTimeMs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sealedTimeMs, ntpSealedTimeMs, firstFlushTimeMs, ntpFirstFlushTimeMs);
  }

  public static final class Builder {
    private Long sealedTimeMs;
    private Long ntpSealedTimeMs;
    private Long firstFlushTimeMs;
    private Long ntpFirstFlushTimeMs;

    private Builder() {}

    public Builder sealedTimeMs(Long sealedTimeMs) {
      this.sealedTimeMs = sealedTimeMs;
      return this;
    }

    public Builder ntpSealedTimeMs(Long ntpSealedTimeMs) {
      this.ntpSealedTimeMs = ntpSealedTimeMs;
      return this;
    }

    public Builder firstFlushTimeMs(Long firstFlushTimeMs) {
      this.firstFlushTimeMs = firstFlushTimeMs;
      return this;
    }

    public Builder ntpFirstFlushTimeMs(Long ntpFirstFlushTimeMs) {
      this.ntpFirstFlushTimeMs = ntpFirstFlushTimeMs;
      return this;
    }

    /**
     * No check runs, so any time left unset stays null.
     */
    public MessageTime build() {
      return new MessageTime(this);
    }
  }
}
