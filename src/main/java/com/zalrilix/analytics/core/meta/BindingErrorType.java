package com.zalrilix.analytics.core.meta;

/**
 * Error keys of the analytics bindings.
 */
public enum BindingErrorType {
    SDA_UNKNOWN_BINDING
}
