package com.zalrilix.healthline_data_model.model;

/**
 * A cached parameter as a Healthline signal carries it: its name, value and how often it was read.
 */
public final class HealthlineMetadataParamsLogModel {

    public final String namespace;
    public final String key;
    public final String value;
    public final long accessCount;

    private HealthlineMetadataParamsLogModel(String namespace, String key, String value, long accessCount) {
        this.namespace = namespace;
        this.key = key;
        this.value = value;
        this.accessCount = accessCount;
    }

    public static HealthlineMetadataParamsLogModel create(String namespace, String key, String value,
            long accessCount) {
        return new HealthlineMetadataParamsLogModel(namespace, key, value, accessCount);
    }
}
