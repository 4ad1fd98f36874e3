/*
 * Consumes the stream of disk read results and routes each result by its type: an absent group
 * triggers a no-persisted-groups notification, a fetched group goes to RestoredGroupDispatcher,
 * and an error goes to MessageGroupErrorLogger. Nothing is dispatched until start subscribes, and
 * the subscription is disposed when the given scope ends.
 */
package app.disk

import app.reporter.events.ReporterNotifier
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.AbsentMessageGroupResult
import com.uber.reporter.model.internal.DiskMessageDto
import com.uber.reporter.model.internal.FetchedMessageGroup
import com.uber.reporter.model.internal.MessageGroupError
import reporter.api.ReporterBindings

internal class DiskMessageHandler(
    private val unifiedReporterInternalNotifying: ReporterNotifier,
    private val persistedDtoResultErrorHandler: MessageGroupErrorLogger,
    private val persistedDtoResultSuccessHandler: RestoredGroupDispatcher,
    private val fetchedGroupUuidWrapperSourceStream: DiskMessageStreamer
) : ReporterBindings {

    /**
     * Each call creates its own subscription, bound to the scope passed in.
     */
    override fun start(scopeProvider: ScopeProvider) {
        fetchedGroupUuidWrapperSourceStream.streamDiskMessages()
            .`as`(AutoDispose.autoDisposable<DiskMessageDto>(scopeProvider))
            .subscribe { dto -> dispatch(dto) }
    }

    private fun dispatch(dto: DiskMessageDto) {
        when (dto) {
            is AbsentMessageGroupResult -> notifyNoMessages()
            is FetchedMessageGroup -> persistedDtoResultSuccessHandler.dispatchFetchedGroup(dto)
            is MessageGroupError -> persistedDtoResultErrorHandler.logFetchError(dto)
        }
    }

    private fun notifyNoMessages() {
        unifiedReporterInternalNotifying.notifyNoPersistedGroups()
    }
}
