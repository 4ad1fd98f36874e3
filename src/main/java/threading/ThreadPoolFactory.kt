package threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

object ThreadPoolFactory {

    /**
     * A fixed pool of [threads] threads named "<name>-1", "<name>-2", ...
     */
    @JvmStatic
    fun createThreadPool(name: String, threads: Int): ExecutorService {
        val count = AtomicInteger()
        return Executors.newFixedThreadPool(threads) { runnable -> Thread(runnable, "$name-${count.incrementAndGet()}") }
    }

    /**
     * A scheduled pool of [threads] core threads named like [createThreadPool]'s.
     */
    @JvmStatic
    fun newScheduledThreadPoolExecutor(name: String, threads: Int): ScheduledThreadPoolExecutor {
        val count = AtomicInteger()
        return ScheduledThreadPoolExecutor(threads) { runnable -> Thread(runnable, "$name-${count.incrementAndGet()}") }
    }
}
