package com.uber.reporter.experimental

import hooks.ReactiveHooks
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import schedulers.SchedulerFactory
import java.util.concurrent.ScheduledThreadPoolExecutor

object SchedulerHooks {

    fun install(executor: ScheduledThreadPoolExecutor) {
        noop()
        installHooks(executor)
    }

    private fun noop() {}

    // Points the Rx scheduler handlers at the given executor.
    private fun installHooks(executor: ScheduledThreadPoolExecutor) {
        RxJavaPlugins.a { _ -> Schedulers.from(executor) }
        RxJavaPlugins.e { _ -> Schedulers.from(executor) }

        ReactiveHooks.setIoSchedulerHandler { _ -> SchedulerFactory.from(executor) }
        ReactiveHooks.setNewThreadSchedulerHandler { _ -> SchedulerFactory.from(executor) }
        ReactiveHooks.setComputationSchedulerHandler { _ -> SchedulerFactory.from(executor) }
    }
}
