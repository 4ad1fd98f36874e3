package com.uber.carriermanagement

import lifecycle.AppLifecycleState2

/**
 * Passes only FOREGROUND states, so pending refreshes run when the app returns to the foreground.
 */
object ResumeStateFilter : (AppLifecycleState2) -> Boolean {
    override fun invoke(it: AppLifecycleState2): Boolean {
        return it == AppLifecycleState2.FOREGROUND
    }
}
