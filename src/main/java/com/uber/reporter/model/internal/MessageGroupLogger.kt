/*
 * Writes message-group status lines to the debug log, building each string only when debug logging
 * is enabled, so disabled logging skips the formatting.
 */
package com.uber.reporter.model.internal

import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import java.util.Locale

object MessageGroupLogger {

    fun log(
            msgBatchStatus: MsgBatchStatus,
            groupUuid: String,
            message: Any = ""
    ) {
        if (ReporterDebugLog.isEnabled()) {
            with(msgBatchStatus) {
                // Locale.ROOT keeps the lowercased status independent of the device locale; with
                // the default empty message, nothing follows the colon.
                val status = toString().lowercase(Locale.ROOT)
                val ordinalStr = ordinal.toString()
                ReporterDebugLog.log(
                        LogCategory.MSG_GROUP_STATUS,
                        "[$groupUuid][$ordinalStr][$status]:$message"
                )
            }
        }
    }

    fun logPersisted(list: List<String>, message: Any) {
        if (ReporterDebugLog.isEnabled()) {
            ReporterDebugLog.log(
                    LogCategory.MSG_GROUP_STATUS,
                    "[$list][$message]:Partitioned group list persisted"
            )
        }
    }
}
