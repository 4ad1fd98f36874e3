/*
 * Read-only metadata attached to a message; every accessor must be implemented except bundleId,
 * which defaults to null.
 */
package com.uber.reporter;

public interface MessageMetadata2 {

    String appVersion();

    String deviceId();

    String locale();

    String platform();

    Long timestamp();

    String userId();

    String sessionId();

    Long sequenceNumber();

    Boolean isTransient();

    default String bundleId() {
        return null;
    }
}
