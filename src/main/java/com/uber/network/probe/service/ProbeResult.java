/*
 * Outcome of one probe (status code, message, error and protocol used), plus a shared EMPTY
 * marker.
 */
package com.uber.network.probe.service;

import app.network.metrics.ProtocolVersion;

public interface ProbeResult<T> {

    int getStatusCode();

    String getMessage();

    Throwable getError();

    ProtocolVersion getProtocol();

    public static final EmptyResult EMPTY = EmptyResult.INSTANCE;

    public static final class EmptyResult {
        static final EmptyResult INSTANCE = new EmptyResult();

        /**
         * The private constructor keeps INSTANCE the only EmptyResult.
         */
        private EmptyResult() {
        }
    }
}
