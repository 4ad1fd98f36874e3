/*
 * Groups message types and answers membership questions about them. Three fixed lists (analytics,
 * analytics tiers with sampled analytics, and tracing) back the checks. A queue-tag map pairs each
 * of three tags with one of those lists. The object also registers one Gson serializer for the
 * MessageType hierarchy and parses message types with a Gson built from it. Id-based checks
 * compare messageId strings rather than enum values.
 */
package com.uber.reporter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.QueueTag

object MessageTypes {
    /**
     * Holds only ANALYTICS, so checks that use this list ignore the tier and sampled variants.
     */
    private val analyticsPriorities: List<MessageTypePriority> = listOf(
        MessageTypePriority.ANALYTICS,
    )

    /**
     * Includes SAMPLED_ANALYTICS, which the isAnalyticsTier check does not. The two tests
     * therefore disagree on that type.
     */
    private val analyticsTierPriorities: List<MessageTypePriority> = listOf(
        MessageTypePriority.ANALYTICS,
        MessageTypePriority.ANALYTICS_TIER1,
        MessageTypePriority.ANALYTICS_TIER2,
        MessageTypePriority.ANALYTICS_TIER3,
        MessageTypePriority.SAMPLED_ANALYTICS,
    )

    private val tracingPriorities: List<MessageTypePriority> = listOf(
        MessageTypePriority.TRACE,
        MessageTypePriority.CONNECTIVITY_METRICS,
        MessageTypePriority.REQUEST_INFO,
        MessageTypePriority.NETWORK_TRACES,
    )

    /**
     * TIER_ZERO maps to plain analytics only, while GRPC_SUPPORTED maps to the wider tier list.
     */
    private val queueTagPriorities: Map<QueueTag, List<MessageTypePriority>> = mapOf(
        QueueTag.TIER_ZERO to analyticsPriorities,
        QueueTag.TRACING to tracingPriorities,
        QueueTag.GRPC_SUPPORTED to analyticsTierPriorities,
    )

    fun getAnalyticsPriorities(): List<MessageTypePriority> = analyticsPriorities

    fun getAnalyticsTierPriorities(): List<MessageTypePriority> = analyticsTierPriorities

    fun getTracingPriorities(): List<MessageTypePriority> = tracingPriorities

    /**
     * Builds a fresh Gson on each call, with the adapters registered below, so parsing uses the
     * custom serializer.
     */
    fun parseMessageType(messageType: String?): MessageType =
        createGson().fromJson(messageType, MessageType::class.java)

    @JvmStatic
    fun registerGsonAdapters(raw: GsonBuilder): GsonBuilder {
        // One serializer instance handles all three types, so the interface and both enums
        // serialize the same way.
        val messageTypeSerializer = MessageTypeSerializer()

        return raw
            .registerTypeAdapter(MessageType::class.java, messageTypeSerializer)
            .registerTypeAdapter(MessageTypeStatus::class.java, messageTypeSerializer)
            .registerTypeAdapter(MessageTypePriority::class.java, messageTypeSerializer)
    }

    /**
     * Priorities come before statuses in the result, each in enum declaration order.
     */
    fun getAllMessageTypes(): List<MessageType> =
        MessageTypePriority.entries + MessageTypeStatus.entries

    @JvmStatic
    fun isStatus(type: MessageType): Boolean =
        type is MessageTypeStatus

    @JvmStatic
    fun isPriority(type: MessageType): Boolean =
        type is MessageTypePriority

    /**
     * Compares only ordinal() values, so a priority and a status that share an ordinal compare as
     * equal.
     */
    @JvmStatic
    fun compareOrdinal(messageType1: MessageType, messageType2: MessageType): Int =
        messageType1.ordinal().compareTo(messageType2.ordinal())

    // Every analytics tier shares the ANALYTICS message id.
    fun getMessageIdForPriority(msgType: MessageTypePriority): String =
        if (hasAnalyticsId(msgType)) MessageTypePriority.ANALYTICS.messageId
        else msgType.messageId

    @JvmStatic
    fun hasAnalyticsId(msgType: MessageType): Boolean =
        isAnalyticsId(msgType.messageId)

    @JvmStatic
    fun hasQueueEligibleId(msgType: MessageType): Boolean =
        isQueueEligible(msgType.messageId)

    @JvmStatic
    fun isAnalytics(msgType: MessageTypePriority): Boolean =
        analyticsPriorities.contains(msgType)

    /**
     * Example: SAMPLED_ANALYTICS gives false here, because it is neither in the analytics list nor
     * a tier. It still passes hasAnalyticsId, since the id check searches analyticsTierPriorities.
     */
    @JvmStatic
    fun isAnalyticsOrTier(msgType: MessageType): Boolean =
        analyticsPriorities.contains(msgType) || isAnalyticsTier(msgType)

    @JvmStatic
    fun isAnalyticsTier(type: MessageType): Boolean =
        type == MessageTypePriority.ANALYTICS ||
            type == MessageTypePriority.ANALYTICS_TIER1 ||
            type == MessageTypePriority.ANALYTICS_TIER2 ||
            type == MessageTypePriority.ANALYTICS_TIER3

    fun isTracing(type: MessageType): Boolean =
        type is MessageTypePriority && isTracingPriority(type)

    /**
     * True for the HEALTH status id or for any id in the analytics tier list, including
     * SAMPLED_ANALYTICS.
     */
    fun isQueueEligible(queueId: String): Boolean =
        queueId == MessageTypeStatus.HEALTH.messageId || isAnalyticsId(queueId)

    /**
     * Matches by id, so distinct priorities that share an id all count as analytics.
     */
    private fun isAnalyticsId(messageId: String): Boolean =
        analyticsTierPriorities.any { it.messageId == messageId }

    private fun isTracingPriority(priority: MessageTypePriority): Boolean =
        tracingPriorities.contains(priority)

    private fun createGson(): Gson =
        GsonBuilder().let(::registerGsonAdapters).create()
}
