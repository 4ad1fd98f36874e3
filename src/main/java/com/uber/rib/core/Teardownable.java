package com.uber.rib.core;

/** teardown callback */
public interface Teardownable {
    /**
     * Single callback with no arguments and no result.
     */
    void teardown();
}
