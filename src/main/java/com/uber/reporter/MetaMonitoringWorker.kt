/*
 * Checks each item of the metadata stream and reports metadata that looks incomplete: a raw length
 * under the configured minimum, or a device meta without an installation id or app device uuid.
 * Items are handled on the worker scheduler until the given scope ends. Every report passes
 * through one of three separate gates, so each kind of report is throttled on its own, and a
 * closed gate for one kind does not hold back the others.
 */
package com.uber.reporter

import logging.Logger
import app.reporter.SchedulerConfig
import app.reporter.events.ReporterNotifier
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.MetaData
import com.uber.reporter.model.internal.MetaField
import com.uber.reporter.model.internal.MetaModel
import com.uber.reporter.model.internal.ReporterInternalEvent
import com.uber.reporter.model.meta.experimental.DeviceMeta

class MetaMonitoringWorker(
    private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val schedulerProvider: SchedulerConfig,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
    private val reporterMetaDataStreaming: MetaDataStreamer
    ) {
    /**
     * Gate for length reports; when its tryAcquire returns false, the size goes only to the debug
     * log.
     */
    private val metaModelSampler = OneShotGate()
    private val installationIdSampler = OneShotGate()
    private val appDeviceUuidSampler = OneShotGate()

    fun start(scopeProvider: ScopeProvider) {
        Logger.tag("ur_monitoring").debug("ReporterPayloadMetaMonitoringWorker started")
        subscribe(scopeProvider)
    }

    private fun subscribe(scopeProvider: ScopeProvider) {
        // observeOn moves the checks off the emitting thread, and autoDisposable ends the
        // subscription together with the given scope.
        reporterMetaDataStreaming.metaDataStream()
            .observeOn(schedulerProvider.workerScheduler())
            .`as`(
                AutoDispose.autoDisposable(scopeProvider)
            )
            .subscribe { metaData: MetaData -> validateMetaData(metaData) }
    }

    private fun validateMetaData(metaData: MetaData) {
        checkRawLength(metaData)
        checkDeviceMeta(metaData)
    }

    private fun checkDeviceMeta(metaData: MetaData) {
        // A missing device meta returns before the flag is even read, so its absence is never
        // reported itself; only null fields inside a present device meta are.
        val deviceMeta: DeviceMeta = metaData.metaBean.deviceMeta ?: return
        if (!unifiedReporterXpHelper.isDeviceMetaMonitoringEnabled()) {
            return
        }
        checkInstallationId(deviceMeta.installationId())
        checkAppDeviceUuid(deviceMeta.appDeviceUuid())
    }

    private fun checkAppDeviceUuid(appDeviceUuid: String?) {
        if (appDeviceUuid == null && appDeviceUuidSampler.tryAcquire()) {
            reportMissingField(MetaField("app_device_uuid"))
        }
    }

    private fun reportMissingField(field: MetaField) {
        Logger.forKey(ReporterErrorCode.UR_METADATA_MISSING).report(field.fieldIdentifier)
    }

    private fun checkInstallationId(installId: String?) {
        if (installId == null && installationIdSampler.tryAcquire()) {
            reportMissingField(MetaField("installation_id"))
        }
    }

    private fun checkRawLength(metaData: MetaData) {
        val payloadSize = metaData.rawLength
        // The comparison is strict: with a minimum of 200, a raw length of 120 is reported and a
        // raw length of exactly 200 is not.
        if (payloadSize < unifiedReporterXpHelper.minimumExpectedMetaLength()) {
            reportMetaModel(MetaModel(metaData, unifiedReporterXpHelper.minimumExpectedMetaLength()))
        }
    }

    private fun reportMetaModel(metaModel: MetaModel) {
        if (metaModelSampler.tryAcquire()) {
            logMetaLengthWarning(metaModel)
            sendMetaModelEvent(metaModel)
        } else {
            ReporterDebugLog.log(
                LogCategory.DEBUG,
                "[ur_monitoring]:The detected meta data payload size is :%s",
                metaModel.data.rawLength
            )
        }
    }

    private fun sendMetaModelEvent(metaModel: MetaModel) {
        val metaDataEvent: ReporterInternalEvent? = buildInternalEvent(metaModel)
        // The notifier is called only when an event was built; a null result skips sending without
        // error.
        if (metaDataEvent != null) {
            unifiedReporterInternalNotifying.notifyEvent(metaDataEvent)
        }
    }

    private fun logMetaLengthWarning(metaModel: MetaModel) {
        val minimumExpectedLength: String = unifiedReporterXpHelper.minimumExpectedMetaLength().toString()
        val actualLength: String = metaModel.data.rawLength.toString()
        // With a minimum of 200 and a raw length of 120, this reads
        // [ur_monitoring_meta_length][actual:120][minimum_expected:200].
        val logMessage =
            "[ur_monitoring_meta_length][actual:$actualLength][minimum_expected:$minimumExpectedLength]"

        Logger.tag(ReporterErrorCode.UR_METADATA_MIGHT_BE_MISSING.toString())
            .debug(logMessage)
    }

    private fun buildInternalEvent(metaModel: MetaModel): ReporterInternalEvent? {
        return null
    }
}
