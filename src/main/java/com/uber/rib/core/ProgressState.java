package com.uber.rib.core;

/** Progress states */
public enum ProgressState {
    /**
     * The declaration order fixes ordinal().
     */
    STARTED,
    COMPLETED,
}
