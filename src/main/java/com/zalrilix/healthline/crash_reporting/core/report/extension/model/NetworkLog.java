/*
 * Holds one recorded HTTP exchange: the request's scheme, method, host, path and query, the
 * response code, the request and response times, both header lists and both bodies. All fields are
 * final and set once through create. Getters expose only the scheme, method, host, path, code and
 * the two times, which LogConversionUtils reads to build a network log model for a signal.
 */
package com.zalrilix.healthline.crash_reporting.core.report.extension.model;

import java.util.List;

/**
 * One logged request and its response, as added to a crash report.
 */
public final class NetworkLog {
    private final String scheme;
    private final String method;
    private final String host;
    private final String path;
    private final String query;
    private final int code;
    private final long requestTimeMillis;
    private final long responseTimeMillis;
    private final List<Header> requestHeaders;
    private final List<Header> responseHeaders;
    private final String requestBody;
    private final String responseBody;

    private NetworkLog(String scheme, String method, String host, String path, String query, int code, long requestTimeMillis, long responseTimeMillis, List<Header> requestHeaders, List<Header> responseHeaders, String requestBody, String responseBody) {
        this.scheme = scheme;
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        this.code = code;
        this.requestTimeMillis = requestTimeMillis;
        this.responseTimeMillis = responseTimeMillis;
        this.requestHeaders = requestHeaders;
        this.responseHeaders = responseHeaders;
        this.requestBody = requestBody;
        this.responseBody = responseBody;
    }

    /**
     * Keeps the two header lists as the caller passed them, without copying, so later changes to
     * those lists show through this log.
     */
    public static NetworkLog create(String scheme, String method, String host, String path, String query, int code, long requestTimeMillis, long responseTimeMillis, List<Header> requestHeaders, List<Header> responseHeaders, String requestBody, String responseBody) {
        return new NetworkLog(scheme, method, host, path, query, code, requestTimeMillis, responseTimeMillis, requestHeaders, responseHeaders, requestBody, responseBody);
    }

    public String getScheme() {
        return scheme;
    }

    public String getMethod() {
        return method;
    }

    public String getHost() {
        return host;
    }

    /**
     * LogConversionUtils appends the path straight after the host with no separator, so any
     * leading slash must already be part of this value.
     */
    public String getPath() {
        return path;
    }

    public int getCode() {
        return code;
    }

    public long getRequestTimeMillis() {
        return requestTimeMillis;
    }

    public long getResponseTimeMillis() {
        return responseTimeMillis;
    }
}
