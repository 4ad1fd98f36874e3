package app.reporter.events

import app.reporter.ReporterIdentifiers

import app.experiment.Bucket

import com.uber.reporter.ConverterUtils
import com.uber.reporter.ReporterStatusProvider
import com.uber.reporter.model.internal.MessageRemote

object AppContextFactory {
    @JvmStatic
    fun buildAppContext(
        provider: ReporterIdentifiers,
        util: Bucket,
        helper: ReporterStatusProvider
    ): MessageRemote.AppContext {
        // The cold-launch id comes from getUuidSupplier, the same supplier MetaProviderImpl uses
        // for session ids.
        return MessageRemote.AppContext.builder()
            .coldLaunchUuid(provider.getUuidSupplier().get().toString())
            .appType(helper.appInfo().type()).sampledAnalytics(
                ConverterUtils.nullIfFalseBoolean(
                    util.isEnabled()
                )
            )
            .debug(ConverterUtils.nullIfFalseBoolean(helper.isDebug()))
            .build()
    }
}
