package com.uber.reporter.model;

/**
 * The meta a message carries: its id, when it was made and when it was flushed. The flush times
 * are written while a message is polled for upload.
 */
public interface MetaContract {

    String getMessageId();

    Long getTimeMs();

    Long getNtpTimeMs();

    Long getFlushTimeMs();

    void setFlushTimeMs(Long flushTimeMs);

    Long getNtpFlushTimeMs();

    void setNtpFlushTimeMs(Long ntpFlushTimeMs);

    Long getFirstFlushTimeMs();

    void setFirstFlushTimeMs(Long firstFlushTimeMs);

    Long getNtpFirstFlushTimeMs();

    void setNtpFirstFlushTimeMs(Long ntpFirstFlushTimeMs);
}
