/*
 * Routes RxJava's global io, new-thread and computation schedulers onto one
 * ScheduledThreadPoolExecutor.
 */
package com.uber.reporter.experimental

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ScheduledThreadPoolExecutor

object SchedulerHooks {

    fun install(executor: ScheduledThreadPoolExecutor) {
        noop()
        installHooks(executor)
    }

    private fun noop() {}

    // Points the Rx scheduler handlers at the given executor.
    private fun installHooks(executor: ScheduledThreadPoolExecutor) {
        // These handlers are process-wide and replace any earlier ones; each time one runs, it
        // wraps the same executor in a new Scheduler.
        RxJavaPlugins.setIoSchedulerHandler { _ -> Schedulers.from(executor) }
        RxJavaPlugins.setNewThreadSchedulerHandler { _ -> Schedulers.from(executor) }
        RxJavaPlugins.setComputationSchedulerHandler { _ -> Schedulers.from(executor) }
    }
}
