package com.uber.rib.core;

/** Attach Status */
public enum AttachState {
    /**
     * The declaration order fixes ordinal().
     */
    ATTACHED,
    DETACHED
}
