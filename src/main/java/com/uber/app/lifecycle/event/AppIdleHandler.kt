/*
 * Publishes an AppIdling event with its phase when the queue goes idle.
 */
package com.uber.app.lifecycle.event

import android.os.MessageQueue

class AppIdleHandler internal constructor(
        private val entryPoint: WorkerPhase,
        private val impl: AppEventRelay
) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        impl.publishInbound(AppIdling(entryPoint))
        // False unregisters it after one run.
        return false
    }
}
