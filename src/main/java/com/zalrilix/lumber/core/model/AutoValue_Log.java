/*
 * Immutable log record with seven properties, set directly by its constructor. logUUID and level
 * are checked for null at construction, and the other fields may be null. equals and hashCode
 * therefore use those two directly and guard every other reference field with a null test. The
 * dimensions map is kept as the same reference the caller passed in.
 */
package com.zalrilix.lumber.core.model;

import logging.LogLevel;

import java.util.Map;

final class AutoValue_Log extends Log {

    private final String monitoringKey;
    private final long timestamp;
    private final String logUUID;
    private final LogLevel level;
    private final String message;
    private final String stacktrace;
    private final Map<String, String> dimensions;

    /**
     * Throws NullPointerException naming the field for a null logUUID or level; every other
     * argument is stored as given.
     */
    AutoValue_Log(
        String monitoringKey,
        long timestamp,
        String logUUID,
        LogLevel level,
        String message,
        String stacktrace,
        Map<String, String> dimensions) {
        this.monitoringKey = monitoringKey;
        this.timestamp = timestamp;
        if (logUUID == null) {
            throw new NullPointerException("Null logUUID");
        }
        this.logUUID = logUUID;
        if (level == null) {
            throw new NullPointerException("Null level");
        }
        this.level = level;
        this.message = message;
        this.stacktrace = stacktrace;
        // Stores the caller's map itself, so any later change the caller makes to it shows up in
        // dimensions(), equals and hashCode.
        this.dimensions = dimensions;
    }

    @Override
    public String monitoringKey() {
        return monitoringKey;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    @Override
    public String logUUID() {
        return logUUID;
    }

    @Override
    public LogLevel level() {
        return level;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public String stacktrace() {
        return stacktrace;
    }

    @Override
    public Map<String, String> dimensions() {
        return dimensions;
    }

    @Override
    public String toString() {
        return "Log{"
            + "monitoringKey=" + monitoringKey + ", "
            + "timestamp=" + timestamp + ", "
            + "logUUID=" + logUUID + ", "
            + "level=" + level + ", "
            + "message=" + message + ", "
            + "stacktrace=" + stacktrace + ", "
            + "dimensions=" + dimensions
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Log implementation can be equal to this one. Nullable fields count as equal when
        // both are null, and timestamp is compared as a primitive.
        if (o instanceof Log) {
            Log that = (Log) o;
            return ((this.monitoringKey == null) ? (that.monitoringKey() == null) : this.monitoringKey.equals(that.monitoringKey()))
                && (this.timestamp == that.timestamp())
                && (this.logUUID.equals(that.logUUID()))
                && (this.level.equals(that.level()))
                && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
                && ((this.stacktrace == null) ? (that.stacktrace() == null) : this.stacktrace.equals(that.stacktrace()))
                && ((this.dimensions == null) ? (that.dimensions() == null) : this.dimensions.equals(that.dimensions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field contributes 0, which matches equals treating two nulls as equal.
        h$ ^= (monitoringKey == null) ? 0 : this.monitoringKey.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves. For example,
        // 2^32 + 5 gives 1 XOR 5 = 4.
        h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
        h$ *= 1000003;
        h$ ^= this.logUUID.hashCode();
        h$ *= 1000003;
        h$ ^= this.level.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (stacktrace == null) ? 0 : this.stacktrace.hashCode();
        h$ *= 1000003;
        h$ ^= (dimensions == null) ? 0 : this.dimensions.hashCode();
        return h$;
    }

}
