/*
 * Declares a route stack parameterized by state type, along with its eight launch modes.
 */
package com.uber.rib.core;

public interface RouteStack<StateT> {
    enum LaunchMode {
        DEFAULT,
        TRANSIENT,
        CLEAR_TOP,
        SINGLE_TOP,
        REORDER_TO_TOP,
        NEW_TASK,
        NEW_TASK_REPLACE,
        REPLACE_TOP,
    }

}
