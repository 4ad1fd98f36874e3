package com.uber.rib.core;

/** Host of an activity lifecycle listener. */
public interface StackHost {

    /**
     * Single getter for the listener.
     */
    ActivityLifecycleListener getStackHost();
}
