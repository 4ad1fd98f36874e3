package com.zalrilix.healthline_data_model.model;

/** The kinds of Healthline signal the app sends. */
public enum HealthlineSignalType {
    NON_FATAL
}
