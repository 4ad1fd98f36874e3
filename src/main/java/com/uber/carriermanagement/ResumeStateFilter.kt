package com.uber.carriermanagement

import lifecycle.LifecycleEvent

/**
 * Passes only RESUME events, so pending refreshes run when the app returns to the foreground.
 */
object ResumeStateFilter : (LifecycleEvent) -> Boolean {
    override fun invoke(it: LifecycleEvent): Boolean {
        return it == LifecycleEvent.RESUME
    }
}
