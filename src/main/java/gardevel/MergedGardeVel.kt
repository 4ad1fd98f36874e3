/*
 * Merges send lists from several providers into one current list and answers tier and acceptance
 * queries from it. The init block subscribes to all provider streams with an unbound scope, so the
 * subscription is never disposed by scope. Each emission is applied under the write lock, and
 * queries read the list under the read lock. A tier comes from the list when it has one for the
 * event, else from the sampling bucket.
 */
package gardevel

import app.analytics.sendlist.SendListProvider
import app.analytics.sendlist.TieredUuidFilter
import app.experiment.Bucket
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterLogTag
import com.zalrilix.analytics.filtering.api.GardeVel
import io.reactivex.Observable
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class MergedGardeVel(
        sendListProviders: List<SendListProvider>,
        private val sampledEventsUtil: Bucket
) : GardeVel {
    private val lock = ReentrantReadWriteLock()
    /**
     * Assigned only in the subscription below, under the write lock; it stays null until some
     * provider emits.
     */
    var currentSendList: TieredUuidFilter? = null

    init {
        val combinedStream = Observable.merge(sendListProviders
                .map { it.stream })
        combinedStream
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe { sendList ->
                    lock.write {
                        // a send list only replaces the current one when its source ranks higher
                        val currentVersion = currentSendList?.source?.priority ?: Int.MIN_VALUE
                        // The check is strictly greater, so a list whose priority equals the
                        // current one is skipped. Example: with current priority 1, an incoming 1
                        // is skipped and an incoming 2 replaces it. With no list yet, any priority
                        // above Int.MIN_VALUE wins.
                        if (sendList.source.priority > currentVersion) {
                            logMutating(sendList)
                            currentSendList = sendList
                            logMutated(sendList)
                        } else {
                            logSkipped()
                        }
                    }
                }
    }

    /**
     * True only when a list is loaded, that list gives the event no tier, and the sampling bucket
     * is disabled.
     */
    override fun isAccepted(eventUuid: String): Boolean = !shouldDrop(eventUuid)

    private fun shouldDrop(eventUuid: String): Boolean =
            matchesSendList(eventUuid) || isSampledOut

    private fun matchesSendList(eventUuid: String): Boolean {
        val sendList = readSendList()
        // A missing list counts as a match, so every event is dropped until the first list
        // arrives.
        return sendList == null || containsEvent(eventUuid, sendList)
    }

    private fun containsEvent(eventUuid: String, sendList: TieredUuidFilter) =
            sendList.tierFor(eventUuid) != null

    private val isSampledOut: Boolean
        get() = sampledEventsUtil.isEnabled

    /**
     * Example: if the list gives the event tier X, the result is X. If the list is null or has no
     * tier for the event, the result is FOUR when the bucket is enabled, else null.
     */
    override fun tierFor(eventUuid: String): GardeVel.Tier? =
            resolveTier(eventUuid, readSendList())
                    ?: sampledTier(sampledEventsUtil)

    private fun resolveTier(eventUuid: String, sendList: TieredUuidFilter?): GardeVel.Tier? =
            if (sendList == null) {
                logUnknownTier(eventUuid)
                null
            } else {
                sendList.tierFor(eventUuid).also { logTier(eventUuid, it) }
            }

    private fun logTier(eventUuid: String, tier: GardeVel.Tier?) {
        ReporterDebugLog.debug(
            ReporterLogTag.ELE_ANALYTICS,
            "inbounding_analytics:%s,tier:%s",
            eventUuid,
            tier
        )
    }

    private fun logUnknownTier(eventUuid: String) {
        ReporterDebugLog.info(
            ReporterLogTag.ELE_ANALYTICS, "inbounding_analytics:%s,tier:unknown,sending_list:null",
            eventUuid
        )
    }

    private fun sampledTier(sampledEventsUtil: Bucket): GardeVel.Tier? =
            if (sampledEventsUtil.isEnabled) GardeVel.Tier.FOUR else null

    /**
     * The read lock waits for any write in progress, so a lookup sees the list from before or
     * after a swap, never during one.
     */
    private fun readSendList(): TieredUuidFilter? =
            lock.read { currentSendList }

    private fun logMutating(sendList: TieredUuidFilter) {
        ReporterDebugLog.info(
                ReporterLogTag.ELE_ANALYTICS,
                "mutating analytic sending list from source:%s",
                sendList.source
        )
    }

    private fun logMutated(sendList: TieredUuidFilter) {
        ReporterDebugLog.info(
                ReporterLogTag.ELE_ANALYTICS,
                "mutated analytic sending list from source:%s",
                sendList.source
        )
    }

    private fun logSkipped() {
        ReporterDebugLog.info(
                ReporterLogTag.ELE_ANALYTICS,
                "skipped mutating analytic sending list"
        )
    }
}
