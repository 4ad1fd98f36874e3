package delivery

import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.MessageType

/**
 * Checks on delivery condition by comparing messageTypes.
 */
internal object MessageTypeFilters {
    /**
     * Whether every [MessageType] that passes [MessageTypes.isPriority] also passes [MessageTypes.isTracing].
     * True when none of them passes [MessageTypes.isPriority].
     */
    @JvmStatic
    fun allMatchAfterFilter(collection: Collection<MessageType>): Boolean {
        // Types that are not priority are dropped before the check, so they never make the result
        // false. An empty collection, or one with no priority type, gives true.
        return collection
                .filter(MessageTypes::isPriority)
                .all(MessageTypes::isTracing)
    }

    /**
     * Whether all [MessageType]s pass [MessageTypes.hasQueueEligibleId].
     */
    @JvmStatic
    fun allIgnorable(collection: Collection<MessageType>): Boolean
        = collection.all(MessageTypes::hasQueueEligibleId)

    /**
     * Whether all [MessageType]s pass [MessageTypes.isAnalyticsOrTier].
     */
    @JvmStatic
    fun allNotRetryable(collection: Collection<MessageType>): Boolean
        = collection.all(MessageTypes::isAnalyticsOrTier)
}
