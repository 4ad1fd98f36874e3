/*
 * Holds one network call as a signal carries it (method, full URL, status code, and request and
 * response times in milliseconds) in public final fields, built only through create.
 */
package com.zalrilix.healthline_data_model.model;

/**
 * A recorded network call as a Healthline signal carries it.
 */
public final class HealthlineMetadataNetworkLogModel {

    public final String method;
    /**
     * Scheme, host and path as joined by LogConversionUtils, without the query.
     */
    public final String url;
    public final int code;
    public final long requestTimeMillis;
    public final long responseTimeMillis;

    private HealthlineMetadataNetworkLogModel(String method, String url, int code, long requestTimeMillis,
            long responseTimeMillis) {
        this.method = method;
        this.url = url;
        this.code = code;
        this.requestTimeMillis = requestTimeMillis;
        this.responseTimeMillis = responseTimeMillis;
    }

    public static HealthlineMetadataNetworkLogModel create(String method, String url, int code,
            long requestTimeMillis, long responseTimeMillis) {
        return new HealthlineMetadataNetworkLogModel(method, url, code, requestTimeMillis, responseTimeMillis);
    }
}
