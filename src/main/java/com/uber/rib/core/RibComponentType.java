package com.uber.rib.core;

/**
 * Enum that identifies a RIB component type.
 */
public enum RibComponentType {
    /**
     * The declaration order fixes ordinal().
     */
    ROUTER,
    PRESENTER,
    INTERACTOR,
    DEPRECATED_WORKER
}
