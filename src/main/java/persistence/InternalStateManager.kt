/*
 * Keeps delivery bookkeeping shared across dispatch callbacks: groups currently dispatching keyed
 * by UUID, per-group counters, a disk-activity flag, a relay of consumed sources and a behavior
 * relay of the delivery status. onGroupDispatching records a group and onGroupDispatched removes
 * it, and between the two its UUID is reported as pending. When logging and pending filtering are
 * both enabled, frequently released UUIDs from the tracker are reported as pending too. Each
 * concluded failure raises the accumulated failure count by one, and onReadyToDispatch resets it
 * to zero.
 */
package persistence

import app.reporter.events.RelayStreamFactory
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.LogCategory
import com.uber.reporter.TopIdentifierFrequencyTracker
import com.uber.reporter.TrackingConfig
import com.uber.reporter.TrackingStats
import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.DeliveryStatus
import com.uber.reporter.model.internal.DispatchedGroup
import com.uber.reporter.model.internal.DispatchingGroup
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Maintains in-flight message group UUIDs, per-group counters and the delivery status
 * while delivering message groups.
 */
internal class InternalStateManager(
        private val util: RelayStreamFactory,
        private val xpHelper: ReporterConfigProvider) {

    /**
     * Set by a dispatching DISK group and cleared by a dispatched DISK result; groups from other
     * sources leave it untouched.
     */
    private val diskActive = AtomicBoolean()
    private val consumerSubject = util.createRelay<ConsumerSource>()
    /**
     * Starts at zero failures, so new subscribers get a current status at once and value is
     * present from construction.
     */
    private val statusSubject: BehaviorRelay<DeliveryStatus> = BehaviorRelay.createDefault(EMPTY_STATUS)
    private val groupsByUuid = ConcurrentHashMap<String, DispatchingGroup>()
    /**
     * Counters are created on first increment; a UUID with no counter reads as 0.
     */
    private val groupCounters: ConcurrentMap<String, AtomicInteger> = ConcurrentHashMap()
    /**
     * Receives UUIDs only from releaseGroup while logging is enabled; its frequent identifiers are
     * added to the pending UUIDs.
     */
    private val queue: TopIdentifierFrequencyTracker<String> =
        TopIdentifierFrequencyTracker(createOutboxConfig(xpHelper))
    /**
     * Read once at construction, so later config changes don't affect enqueueing.
     */
    private val loggingEnabled: Boolean = xpHelper.getLoggingEnabled()

    init {
        ReporterDebugLog.info(LogCategory.INITIAL, "ReporterInternalStateManaging:%s created", this)
    }

    /**
     * Increments the counter of the given group.
     */
    fun incrementGroupCount(groupUuid: String) {
        // putIfAbsent lets concurrent first increments share one counter, e.g. two calls on a new
        // UUID give 2; the ?. covers a remove that lands between these two lines, which drops that
        // increment.
        groupCounters.putIfAbsent(groupUuid, AtomicInteger(0))
        groupCounters[groupUuid]?.incrementAndGet()
    }

    /**
     * Drops the counter of the given group and tracks its UUID when logging is enabled.
     */
    fun releaseGroup(groupUuid: String) {
        // After removal getGroupCount returns 0 for this UUID.
        groupCounters.remove(groupUuid)
        enqueueGroupUuid(groupUuid)
    }

    private fun enqueueGroupUuid(groupUuid: String) {
        if (loggingEnabled) {
            queue.add(groupUuid)
        }
    }

    /**
     * Same removal as releaseGroup, but the UUID never reaches the tracker.
     */
    fun clearGroupCount(groupUuid: String) {
        groupCounters.remove(groupUuid)
    }

    fun getGroupCount(groupUuid: String): Int {
        return groupCounters[groupUuid]?.get() ?: 0
    }

    fun onSourceConsumed(source: ConsumerSource) {
        ReporterDebugLog.debug(LogCategory.MSG_GROUP, "[source:%s]message group consumed", source)
        consumerSubject.accept(source)
    }

    fun getConsumerStream(): Observable<ConsumerSource> {
        // hide() hands out a plain Observable, so callers cannot push sources into the relay.
        return consumerSubject.hide()
    }

    private fun getGroupUuids(): Set<String> {
        return groupsByUuid.keys
    }

    /**
     * union builds a new set, so the result is a snapshot; e.g. dispatching {a} with tracked [a,
     * b] and filtering on gives {a, b}.
     */
    fun getPendingGroupUuids(): Set<String> {
        return getGroupUuids().union(
            filterPendingUuids(queuedUuids)
        )
    }

    private fun filterPendingUuids(list: List<String>) =
        if (list.isEmpty() || !xpHelper.getFilterPendingEnabled()) {
            emptyList()
        } else {
            list
        }

    private val queuedUuids: List<String>
        get() = queue.getFrequentIdentifiers()
            .map(TrackingStats<String>::identifier)

    private fun markDiskSource(group: DispatchingGroup) {
        if (group.source == ConsumerSource.DISK) {
            diskActive.set(true)
        }
    }

    fun isDiskActive() = diskActive.get()

    private fun clearDiskSource(source: ConsumerSource) {
        if (source == ConsumerSource.DISK) {
            diskActive.set(false)
        }
    }

    fun onGroupDispatching(inbound: DispatchingGroup) {
        markDiskSource(inbound)
        storeGroup(inbound)
    }

    private fun storeGroup(group: DispatchingGroup) {
        // put replaces any group with the same UUID and returns the previous one, which marks a
        // duplicate dispatch.
        val outbound = groupsByUuid.put(group.groupUuid, group)
        logGroupDispatch(group, outbound)
    }

    private fun logGroupDispatch(inbound: DispatchingGroup, outbound: DispatchingGroup?) {
        val groupUuid = inbound.groupUuid
        val inboundSource = inbound.source
        if (outbound != null) {
            val outboundSource = outbound.source
            ReporterDebugLog.info(LogCategory.MSG_GROUP, "[%s]:Duplicated group uuid dispatched[%s->%s]", groupUuid, outboundSource, inboundSource)
        } else {
            ReporterDebugLog.debug(LogCategory.MSG_GROUP, "[%s][%s]:dispatching group uuid", groupUuid, inboundSource)
        }
    }

    fun onGroupDispatched(result: DispatchedGroup) {
        removeDispatchedGroup(result)
        clearDiskSource(result.source)
    }

    private fun removeDispatchedGroup(group: DispatchedGroup) {
        val source = group.source
        val groupUuid = group.groupUuid
        val success = group.success
        // The group is removed whether or not delivery succeeded.
        groupsByUuid.remove(groupUuid)
        ReporterDebugLog.debug(LogCategory.MSG_GROUP, "[%s][%s]:group uuid dispatched.success:%s", groupUuid, source, success)
    }

    fun onFailureConcluded(source: ConsumerSource) {
        // Builds on the current count, e.g. 0 becomes 1, then 2 on the next failure.
        val status = nextFailureStatus()
        val count = status.accumulatedFailureCount
        ReporterDebugLog.debug(LogCategory.MSG_GROUP, "[source:%s][accumulated_count:%s]Concluded as failure", source, count)
        statusSubject.accept(status)
    }

    fun onReadyToDispatch(source: ConsumerSource) {
        ReporterDebugLog.debug(LogCategory.MSG_GROUP, "[source:%s]Ready to dispatch next group", source)
        // Resets the count to zero, so isFailing turns false.
        statusSubject.accept(getEmptyStatus())
    }

    private fun nextFailureStatus(): DeliveryStatus
                = DeliveryStatus(getAccumulatedFailureCount() + 1)


    private fun getAccumulatedFailureCount()
            = getCurrentStatus().accumulatedFailureCount

    /**
     * Falls back to the empty status if the relay holds no value.
     */
    private fun getCurrentStatus(): DeliveryStatus
        = statusSubject.value ?: getEmptyStatus()

    fun getStatusStream(): Observable<DeliveryStatus>
        = util.toObservable(statusSubject)

    /**
     * Any status other than the zero-failure one counts as failing.
     */
    fun isFailing(): Boolean
        = !isEmptyStatus(getCurrentStatus())

    companion object {
        fun getEmptyStatus() = EMPTY_STATUS

        private val EMPTY_STATUS = DeliveryStatus(0)

        fun isEmptyStatus(status: DeliveryStatus) = getEmptyStatus() == status

        private fun createOutboxConfig(helper: ReporterConfigProvider): TrackingConfig {
            // Tracker size and limit are fixed when the manager is constructed.
            return TrackingConfig(helper.getTrackingSize(), helper.getTrackingLimit())
        }
    }
}
