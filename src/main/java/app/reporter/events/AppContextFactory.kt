/*
 * Builds the reporter's app context from the cold-launch UUID, the app type, the bucket's enabled
 * flag and the debug flag.
 */
package app.reporter.events

import app.reporter.ReporterIdentifiers

import app.experiment.Bucket

import com.uber.reporter.ConverterUtils
import app.flavor.AppInfo
import com.uber.reporter.model.internal.MessageRemote

object AppContextFactory {
    @JvmStatic
    fun buildAppContext(
        provider: ReporterIdentifiers,
        util: Bucket,
        helper: AppInfo
    ): MessageRemote.AppContext {
        // The UUID supplier is read on every call. The sampled-analytics and debug booleans both
        // pass through nullIfFalseBoolean before they reach the builder.
        return MessageRemote.AppContext.builder()
            .coldLaunchUuid(provider.getUuidSupplier().get().toString())
            .appType(helper.type.toString()).sampledAnalytics(
                ConverterUtils.nullIfFalseBoolean(
                    util.isEnabled()
                )
            )
            .debug(ConverterUtils.nullIfFalseBoolean(helper.isDebug()))
            .build()
    }
}
