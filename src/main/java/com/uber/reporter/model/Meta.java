package com.uber.reporter.model;

import com.google.gson.annotations.SerializedName;

/**
 * The meta of one message as it is sent and stored. Gson writes and reads it through the field
 * names below.
 */
public class Meta implements MetaContract {

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("time_ms")
    private Long timeMs;

    @SerializedName("ntp_time_ms")
    private Long ntpTimeMs;

    @SerializedName("flush_time_ms")
    private Long flushTimeMs;

    @SerializedName("ntp_flush_time_ms")
    private Long ntpFlushTimeMs;

    @SerializedName("first_flush_time_ms")
    private Long firstFlushTimeMs;

    @SerializedName("ntp_first_flush_time_ms")
    private Long ntpFirstFlushTimeMs;

    @Override
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public Long getTimeMs() {
        return timeMs;
    }

    public void setTimeMs(Long timeMs) {
        this.timeMs = timeMs;
    }

    @Override
    public Long getNtpTimeMs() {
        return ntpTimeMs;
    }

    @Override
    public Long getFlushTimeMs() {
        return flushTimeMs;
    }

    @Override
    public void setFlushTimeMs(Long flushTimeMs) {
        this.flushTimeMs = flushTimeMs;
    }

    @Override
    public Long getNtpFlushTimeMs() {
        return ntpFlushTimeMs;
    }

    @Override
    public void setNtpFlushTimeMs(Long ntpFlushTimeMs) {
        this.ntpFlushTimeMs = ntpFlushTimeMs;
    }

    @Override
    public Long getFirstFlushTimeMs() {
        return firstFlushTimeMs;
    }

    @Override
    public void setFirstFlushTimeMs(Long firstFlushTimeMs) {
        this.firstFlushTimeMs = firstFlushTimeMs;
    }

    @Override
    public Long getNtpFirstFlushTimeMs() {
        return ntpFirstFlushTimeMs;
    }

    @Override
    public void setNtpFirstFlushTimeMs(Long ntpFirstFlushTimeMs) {
        this.ntpFirstFlushTimeMs = ntpFirstFlushTimeMs;
    }
}
