/*
 * Every failed group fetch goes to the debug log, tagged with the excluded group UUID. It is
 * reported under a fixed error code, with the failing step's name, only when the OneShotGate lets
 * it through.
 */
package app.disk

import logging.Logger

import com.uber.reporter.OneShotGate
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterErrorCode
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.MessageGroupError

class MessageGroupErrorLogger {
    private val analyticsGate = OneShotGate()
    internal fun logFetchError(error: MessageGroupError) {
        val tag = error.context.toBeExcludedGroupUuid.toString()
        val throwable = error.throwable
        ReporterDebugLog.log(
            LogCategory.MSG_GROUP,
            "[%s][5_0]:Failed in fetching group dto:%s",
            tag,
            throwable.message,
        )
        if (analyticsGate.tryAcquire()) {
            Logger
                .forErrorCode(ReporterErrorCode.UR_DB_FETCH_GROUP_MESSAGE_ERROR)
                .report(throwable, error.source.name)
        }
    }
}
