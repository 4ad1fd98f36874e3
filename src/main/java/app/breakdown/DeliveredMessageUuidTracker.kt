package app.breakdown

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import lm.n_2

class DeliveredMessageUuidTracker(private val xpHelper: ReporterConfigProvider) {
    /**
     * Created lazily, on the first tracked uuid, with the capacity configured then; it is never
     * built while tracking stays disabled.
     */
    private val deliveredUuids: n_2<String> by lazy { n_2.a(xpHelper.uuidTrackingCapacity()) }

    fun trackUuids(uuid: List<String>) {
        if (!xpHelper.isUuidTrackingEnabled()) return
        uuid.forEach { trackUuid(it) }
    }

    /**
     * An already-seen uuid is only logged as a duplicate and is not offered again.
     */
    private fun trackUuid(s: String) = if (deliveredUuids.contains(s)) {
        reportDuplicate(s)
    } else {
        deliveredUuids.offer(s)
    }

    private fun reportDuplicate(s: String) {
        ReporterDebugLog.log(LogCategory.MESSAGE, "duplicated_message_uuid_delivered:$s")
    }
}
