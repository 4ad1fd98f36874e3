/*
 * Detects message UUIDs delivered more than once by keeping recent ones in a bounded queue. A
 * repeat is logged and not stored again, and once the queue is full each new UUID pushes out the
 * oldest.
 */
package app.breakdown

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.google.common.collect.EvictingQueue

class DeliveredMessageUuidTracker(private val xpHelper: ReporterConfigProvider) {
    /**
     * Lazy, so the capacity is read on the first tracked UUID and not at all while tracking stays
     * disabled.
     */
    private val deliveredUuids: EvictingQueue<String> by lazy { EvictingQueue.create(xpHelper.uuidTrackingCapacity()) }

    fun trackUuids(uuid: List<String>) {
        if (!xpHelper.isUuidTrackingEnabled()) return
        uuid.forEach { trackUuid(it) }
    }

    private fun trackUuid(s: String) = if (deliveredUuids.contains(s)) {
        reportDuplicate(s)
    } else {
        deliveredUuids.offer(s)
    }

    private fun reportDuplicate(s: String) {
        ReporterDebugLog.log(LogCategory.MESSAGE, "duplicated_message_uuid_delivered:$s")
    }
}
