/*
 * Read-only view over a publish response: three lists of PublishResult, for analytics, sampled
 * analytics and health results, plus a string map of HTTP headers. Each list comes with a count
 * and an indexed getter.
 */
package com.uber.uflurry.v2.protos;

/**
 * Shared by PublishMessagesResponse and its Builder for read-only access.
 */
public interface PublishMessagesResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<PublishResult> getAnalyticsResultsList();

    int getAnalyticsResultsCount();

    PublishResult getAnalyticsResults(int index);

    java.util.List<PublishResult> getSampledAnalyticsResultsList();

    int getSampledAnalyticsResultsCount();

    PublishResult getSampledAnalyticsResults(int index);

    java.util.List<PublishResult> getHealthResultsList();

    int getHealthResultsCount();

    PublishResult getHealthResults(int index);

    int getHttpHeadersCount();

    boolean containsHttpHeaders(String key);

    java.util.Map<String, String> getHttpHeadersMap();

    /**
     * Returns defaultValue when the key is absent, while getHttpHeadersOrThrow is the variant that
     * fails instead.
     */
    String getHttpHeadersOrDefault(String key, String defaultValue);

    String getHttpHeadersOrThrow(String key);

    /**
     * By protobuf's map accessor convention this returns the same map as getHttpHeadersMap, which
     * is the form to use.
     */
    @Deprecated
    java.util.Map<String, String> getHttpHeaders();
}
