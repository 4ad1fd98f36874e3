/*
 * Turns the outcome of a group UUID lookup into MSG_GROUP debug log lines. logResult is the public
 * entry point and picks one private formatter by the result's subtype. Nothing is kept between
 * calls, so calls can come in any order.
 */
package app.database

import app.time.Clock
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.AbsentMessageGroupUuid
import com.uber.reporter.model.internal.FetchMessageGroupUuidError
import com.uber.reporter.model.internal.FetchedMessageGroupUuid
import com.uber.reporter.model.internal.GroupTime
import com.uber.reporter.model.internal.MessageGroupUuid
import reporter.meta.TimeFormatter

/**
 * Debug logging for message group UUID fetch results.
 */
object MessageGroupUuidLogger {

    @JvmStatic
    fun logResult(result: MessageGroupUuid) {
        // An error result writes nothing, because FetchMessageGroupUuidError maps to Unit; only
        // the absent and fetched cases produce a line.
        when (result) {
            is AbsentMessageGroupUuid -> logNoPersistedGroup()
            is FetchedMessageGroupUuid -> logFetchedGroup(result.groupEntity)
            is FetchMessageGroupUuidError -> Unit
        }
    }

    private fun logNoPersistedGroup() {
        ReporterDebugLog.log(
                LogCategory.MSG_GROUP,
                "[1_2]:No available persisted group_uuid in disk."
        )
    }

    private fun logFetchedGroup(groupEntity: GroupTime) {
        // The formatted time and the delta both read sealedTimeMs(), so the line reports how old
        // the group's seal is, not when it was fetched.
        val formattedTime = TimeFormatter.formatTimeOfDay(groupEntity.sealedTimeMs())
        val groupUuid = groupEntity.groupUuid().value()
        // Milliseconds since sealing, logged as deltaMs / 1000; for example a group sealed 5000 ms
        // before now logs disk_delta:5.
        val deltaMs = Clock().now() - groupEntity.sealedTimeMs()
        ReporterDebugLog.log(
                LogCategory.MSG_GROUP,
                "[%s][1_3][disk_delta:%s seconds][generated_at:%s]",
                groupUuid,
                deltaMs / 1000,
                formattedTime
        )
    }
}
