package com.uber.keyvaluestore.core;

/**
 * A problem the key-value store met, published on its change stream: the error, how severe it is,
 * and the operation and key it concerns (either may be null).
 */
public final class StoreEvent {

    public enum Severity {
        WARN,
        ERROR
    }

    private final Throwable error;
    private final Severity severity;
    private final String operation;
    private final StoreKey key;

    /** An error that concerns no single operation or key. */
    public StoreEvent(Throwable error) {
        this(error, Severity.ERROR, null, null);
    }

    public StoreEvent(Throwable error, Severity severity, String operation, StoreKey key) {
        this.error = error;
        this.severity = severity;
        this.operation = operation;
        this.key = key;
    }

    @Override
    public String toString() {
        return "StoreEvent{severity=" + severity + ", operation=" + operation + ", key=" + key
                + ", error=" + error + "}";
    }
}
