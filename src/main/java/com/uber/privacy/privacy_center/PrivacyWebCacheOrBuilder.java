package com.uber.privacy.privacy_center;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read access to PrivacyWebCache's string map, shared by the message and its builder.
 */
public interface PrivacyWebCacheOrBuilder extends MessageLiteOrBuilder {

    int getPrivacyWebCacheDataCount();

    boolean containsPrivacyWebCacheData(String key);

    /**
     * Use getPrivacyWebCacheDataMap() instead.
     */
    @Deprecated
    Map<String, String> getPrivacyWebCacheData();

    Map<String, String> getPrivacyWebCacheDataMap();

    String getPrivacyWebCacheDataOrDefault(String key, String defaultValue);

    String getPrivacyWebCacheDataOrThrow(String key);
}
