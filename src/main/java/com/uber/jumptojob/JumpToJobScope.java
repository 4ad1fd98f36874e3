package com.uber.jumptojob;

/**
 * Scope of the employee settings' "Jump to Job" screen.
 */
public interface JumpToJobScope {

    JumpToJobRouter getRouter();
}
