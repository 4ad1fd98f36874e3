/*
 * Carries an audit of a message's time points as preformatted strings, plus Long durations and
 * deltas, for Gson to write under the snake_case keys its SerializedName annotations give. Values
 * are set one by one on a Builder from builder(), and build() copies them into a new immutable
 * instance. typeAdapter gives the Gson adapter that writes or reads it. Every value is optional: a
 * setter never called leaves its field null.
 */
package com.uber.reporter.model.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/** The readable audit of a message's times, attached to its meta when debug meta data is on. */
public final class AuditTimeData {

  /**
   * The time fields are held as strings, so their format is whatever the caller passes; nothing
   * here parses or checks them.
   */
  @SerializedName("sealed_time")
  private final String sealedTime;

  @SerializedName("first_flush_time")
  private final String firstFlushTime;

  @SerializedName("flush_time")
  private final String flushTime;

  @SerializedName("ntp_sealed_time")
  private final String ntpSealedTime;

  @SerializedName("ntp_flush_time")
  private final String ntpFlushTime;

  /**
   * The durations and deltas are boxed Longs, so a value never set stays null instead of reading
   * as zero; whether a null is written out depends on the null handling of the Gson instance used.
   */
  @SerializedName("sealed_time_to_first_flush_time")
  private final Long sealedTimeToFirstFlushTime;

  @SerializedName("sealed_time_to_current_flush_time")
  private final Long sealedTimeToCurrentFlushTime;

  @SerializedName("delta_ntp_sealed")
  private final Long deltaNtpSealed;

  @SerializedName("delta_ntp_first_flush")
  private final Long deltaNtpFirstFlush;

  @SerializedName("delta_ntp_flush")
  private final Long deltaNtpFlush;

  /**
   * Copies each builder value once, so changing the builder afterwards does not alter an instance
   * already built, and one builder can build several instances.
   */
  private AuditTimeData(Builder builder) {
    this.sealedTime = builder.sealedTime;
    this.firstFlushTime = builder.firstFlushTime;
    this.flushTime = builder.flushTime;
    this.ntpSealedTime = builder.ntpSealedTime;
    this.ntpFlushTime = builder.ntpFlushTime;
    this.sealedTimeToFirstFlushTime = builder.sealedTimeToFirstFlushTime;
    this.sealedTimeToCurrentFlushTime = builder.sealedTimeToCurrentFlushTime;
    this.deltaNtpSealed = builder.deltaNtpSealed;
    this.deltaNtpFirstFlush = builder.deltaNtpFirstFlush;
    this.deltaNtpFlush = builder.deltaNtpFlush;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String sealedTime() {
    return sealedTime;
  }

  public String firstFlushTime() {
    return firstFlushTime;
  }

  public String flushTime() {
    return flushTime;
  }

  public String ntpSealedTime() {
    return ntpSealedTime;
  }

  public String ntpFlushTime() {
    return ntpFlushTime;
  }

  public Long sealedTimeToFirstFlushTime() {
    return sealedTimeToFirstFlushTime;
  }

  public Long sealedTimeToCurrentFlushTime() {
    return sealedTimeToCurrentFlushTime;
  }

  public Long deltaNtpSealed() {
    return deltaNtpSealed;
  }

  public Long deltaNtpFirstFlush() {
    return deltaNtpFirstFlush;
  }

  public Long deltaNtpFlush() {
    return deltaNtpFlush;
  }

  /**
   * Looks the adapter up on the given Gson, so it follows that instance's registered factories and
   * settings rather than a fixed format.
   */
  public static TypeAdapter<AuditTimeData> typeAdapter(Gson gson) {
    return gson.getAdapter(AuditTimeData.class);
  }

  public static final class Builder {
    private String sealedTime;
    private String firstFlushTime;
    private String flushTime;
    private String ntpSealedTime;
    private String ntpFlushTime;
    private Long sealedTimeToFirstFlushTime;
    private Long sealedTimeToCurrentFlushTime;
    private Long deltaNtpSealed;
    private Long deltaNtpFirstFlush;
    private Long deltaNtpFlush;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Each setter overwrites the previous value and returns the same builder for chaining; passing
     * null clears the value.
     */
    public Builder sealedTime(String sealedTime) {
      this.sealedTime = sealedTime;
      return this;
    }

    public Builder firstFlushTime(String firstFlushTime) {
      this.firstFlushTime = firstFlushTime;
      return this;
    }

    public Builder flushTime(String flushTime) {
      this.flushTime = flushTime;
      return this;
    }

    public Builder ntpSealedTime(String ntpSealedTime) {
      this.ntpSealedTime = ntpSealedTime;
      return this;
    }

    public Builder ntpFlushTime(String ntpFlushTime) {
      this.ntpFlushTime = ntpFlushTime;
      return this;
    }

    public Builder sealedTimeToFirstFlushTime(Long sealedTimeToFirstFlushTime) {
      this.sealedTimeToFirstFlushTime = sealedTimeToFirstFlushTime;
      return this;
    }

    public Builder sealedTimeToCurrentFlushTime(Long sealedTimeToCurrentFlushTime) {
      this.sealedTimeToCurrentFlushTime = sealedTimeToCurrentFlushTime;
      return this;
    }

    public Builder deltaNtpSealed(Long deltaNtpSealed) {
      this.deltaNtpSealed = deltaNtpSealed;
      return this;
    }

    public Builder deltaNtpFirstFlush(Long deltaNtpFirstFlush) {
      this.deltaNtpFirstFlush = deltaNtpFirstFlush;
      return this;
    }

    public Builder deltaNtpFlush(Long deltaNtpFlush) {
      this.deltaNtpFlush = deltaNtpFlush;
      return this;
    }

    public AuditTimeData build() {
      return new AuditTimeData(this);
    }
  }
}
