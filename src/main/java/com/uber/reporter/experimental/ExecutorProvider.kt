/*
 * Hands out the reporter's executors, Rx schedulers and scope provider, each built lazily from
 * ReporterConfigProvider. ExecutorFactory makes the shared executor once per instance. With the
 * unified flag on, the primary, write and io paths all reuse that executor; with it off, primary
 * and write get separate disk pools and io falls back to Rx's io scheduler.
 */
package com.uber.reporter.experimental

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterConfigProvider
import threading.ThreadPoolFactory
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.reporter.LifecycleScopeProvider2
import java.util.concurrent.ExecutorService

/**
 * Provides the reporter's execution scopes, schedulers and scope provider.
 */
class ExecutorProvider(private val helper: ReporterConfigProvider) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build just one pool
     * and one scope provider.
     */
    private val executorLazy = lazy {
        val service: ExecutorService = ExecutorFactory.createExecutor(helper)
        LifecycleScopeProvider2.Factory.create(service)
    }

    fun getExecutor(): LifecycleScopeProvider2 = executorLazy.value

    /**
     * The flag is read only at first access, so later flag changes do not move primary or write
     * work to another pool.
     */
    private val primaryExecutorLazy = lazy {
        if (isEnabled) getExecutor() else wrapExecutor(createReadPool())
    }

    fun getPrimaryExecutor(): LifecycleScopeProvider2 = primaryExecutorLazy.value

    private val writeExecutorLazy = lazy {
        if (isEnabled) getExecutor() else wrapExecutor(createWritePool())
    }

    private fun getWriteExecutor(): LifecycleScopeProvider2 = writeExecutorLazy.value

    /**
     * This follows its own setting, not the unified flag, but once hooks are installed
     * Schedulers.computation() resolves to the unified pool too.
     */
    fun getScheduler(): Scheduler = when {
        helper.useReporterExecutorForScheduler() -> Schedulers.from(getExecutor().executor)
        else -> Schedulers.computation()
    }

    fun getScopeProvider(): ScopeProvider = when {
        isEnabled -> getExecutor() as ScopeProvider
        else -> ScopeProvider.UNBOUND
    }

    fun getIoScheduler(): Scheduler = when {
        isEnabled -> Schedulers.from(getExecutor().executor)
        else -> Schedulers.io()
    }

    fun getPrimaryScheduler(): Scheduler = Schedulers.from(getPrimaryExecutor().executor)

    fun getWriteScheduler(): Scheduler = Schedulers.from(getWriteExecutor().executor)

    /**
     * Read on every access, so getScopeProvider and getIoScheduler follow the current flag while
     * the primary and write lazies keep their first answer.
     */
    private val isEnabled: Boolean
        get() = helper.isUnifiedExecutorEnabled()

    private fun wrapExecutor(service: ExecutorService): LifecycleScopeProvider2 =
        LifecycleScopeProvider2.Factory.create(service)

    private fun createReadPool(): ExecutorService =
        ThreadPoolFactory.createThreadPool("UrDisk", helper.diskThreadCount())

    private fun createWritePool(): ExecutorService =
        ThreadPoolFactory.createThreadPool("UrDiskWrite", helper.diskWriteThreadCount())
}
