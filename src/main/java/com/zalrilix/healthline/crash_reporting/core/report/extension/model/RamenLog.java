package com.zalrilix.healthline.crash_reporting.core.report.extension.model;

/**
 * One Ramen channel log line, as added to a crash report: the session, channel and event, their
 * status and time, the exchange type, trace id and origin.
 */
public final class RamenLog {
    private final String sessionId;
    private final String channel;
    private final String eventName;
    private final int status;
    private final long timestampMillis;
    private final String exchangeType;
    private final String traceId;
    private final String origin;

    private RamenLog(String sessionId, String channel, String eventName, int status, long timestampMillis, String exchangeType, String traceId, String origin) {
        this.sessionId = sessionId;
        this.channel = channel;
        this.eventName = eventName;
        this.status = status;
        this.timestampMillis = timestampMillis;
        this.exchangeType = exchangeType;
        this.traceId = traceId;
        this.origin = origin;
    }

    public static RamenLog create(String sessionId, String channel, String eventName, int status, long timestampMillis, String exchangeType, String traceId, String origin) {
        return new RamenLog(sessionId, channel, eventName, status, timestampMillis, exchangeType, traceId, origin);
    }
}
