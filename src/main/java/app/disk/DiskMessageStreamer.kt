/*
 * Builds the stream of disk-read results that drives message consumption. A config flag, read once
 * per call to streamDiskMessages, picks one of two signal sources. Each signal becomes a
 * DiskQueryContext holding a fresh snapshot of the pending group UUIDs, which is then passed to
 * DiskMessageFetcher. The upgraded path also forwards each signal to the polling relays and may
 * attach a locking context.
 */
package app.disk

import app.reporter.ReporterIdentifiers

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.DiskConsumingSignal
import com.uber.reporter.model.internal.DiskMessageDto
import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.LockingContext

import io.reactivex.Observable
import io.reactivex.Single

import persistence.InternalStateManager

import reporter.polling.PollingSignalRelays

internal class DiskMessageStreamer(
    private val xpHelper: ReporterConfigProvider,
    private val uuidSourceProvider: ReporterIdentifiers,
    private val messageGroupResultFetcher: DiskMessageFetcher,
    private val externalSignalStream: PollingSignalRelays,
    private val reporterInternalStateManaging: InternalStateManager,
    private val legacyPersistedDtoSignalStreaming: UploadSignalSource,
    private val upgradedPersistedDtoSignalStreaming: DiskConsumingSignalStream,
) {
    fun streamDiskMessages(): Observable<DiskMessageDto> =
        if (shouldUseUpgradedStream()) upgradedMessageStream() else legacyMessageStream()

    private fun shouldUseUpgradedStream(): Boolean =
        xpHelper.isUpgradedStreamEnabled()

    private fun legacyMessageStream(): Observable<DiskMessageDto> =
        legacyPersistedDtoSignalStreaming
            .signals()
            .map { DiskQueryContext(fetchStateKeys()) }
            .switchMapSingle { fetchMessageSingle(it) }

    private fun upgradedMessageStream(): Observable<DiskMessageDto> =
        upgradedPersistedDtoSignalStreaming
            .diskConsumingSignals()
            .doOnNext(::forwardSignal)
            .map { DiskQueryContext(fetchStateKeys(), createLockingContext()) }
            .flatMapSingle { fetchMessageSingle(it) }

    private fun forwardSignal(signal: DiskConsumingSignal) {
        externalSignalStream.postDiskConsuming(signal)
    }

    private fun fetchMessageSingle(context: DiskQueryContext) =
        Single.fromCallable {
            messageGroupResultFetcher.fetchDiskMessage(context)
        }

    private fun fetchStateKeys() =
        reporterInternalStateManaging.getPendingGroupUuids().toList()

    /**
     * When locking is enabled, each signal gets its own id from the UUID supplier; otherwise the
     * query carries no locking context.
     */
    private fun createLockingContext(): LockingContext? =
        if (xpHelper.isLockingEnabled()) {
            LockingContext(uuidSourceProvider.uuidSupplier.get().toString())
        } else {
            null
        }
}
