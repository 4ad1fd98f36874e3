package com.zalrilix.healthline_data_model.model;

/**
 * An extra device fact as a Healthline signal carries it (the app's bundle sends none yet).
 */
public final class HealthlineMetadataExtraDeviceInfoModel {
}
