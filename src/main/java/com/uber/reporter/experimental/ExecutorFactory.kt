/*
 * Builds the reporter's executor from the unified-executor flag. When the flag is on, it makes a
 * scheduled pool, and SchedulerHooks also points Rx's global io, new-thread and computation
 * schedulers at that pool. When the flag is off, it makes a plain pool with no global effect. Both
 * pools use the "UnifiedReporter" name and the reporter thread count.
 */
package com.uber.reporter.experimental

import com.uber.reporter.ReporterConfigProvider
import threading.ThreadPoolFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

object ExecutorFactory {

    fun createExecutor(xpHelper: ReporterConfigProvider): ExecutorService {
        return if (xpHelper.isUnifiedExecutorEnabled()) {
            createUnifiedScheduledExecutor(xpHelper)
        } else {
            createFixedPool(xpHelper)
        }
    }

    private fun createUnifiedScheduledExecutor(helper: ReporterConfigProvider): ScheduledThreadPoolExecutor {
        // Hooks are installed before the pool is returned, so Rx scheduler lookups made after this
        // call land on this pool.
        return createScheduledPool(helper).let { executor ->
            SchedulerHooks.install(executor)
            executor
        }
    }

    private fun createScheduledPool(helper: ReporterConfigProvider): ScheduledThreadPoolExecutor {
        return ThreadPoolFactory.newScheduledThreadPoolExecutor(
            "UnifiedReporter",
            helper.reporterThreadCount()
        )
    }

    private fun createFixedPool(helper: ReporterConfigProvider): ExecutorService {
        return ThreadPoolFactory.createThreadPool(
            "UnifiedReporter",
            helper.reporterThreadCount()
        )
    }
}
