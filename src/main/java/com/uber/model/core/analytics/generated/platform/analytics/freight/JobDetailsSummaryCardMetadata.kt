/*
 * Models a freight job summary card as an analytics event, using BaseEvent from the analytics
 * library. The immutable data class is what gets logged. Builder gathers values in any order, and
 * its build step turns them into an instance. That step requires jobUUID and copies any lists into
 * ImmutableList. addToMap flattens the set fields into a string map under a caller-given key
 * prefix. stub fills each field from RandomUtil, and builderWithDefaults starts a Builder from
 * those values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil
import com.google.gson.GsonBuilder
import logging.Logger

/**
 * jobUUID is the only non-null field; every other field defaults to null and is left out of the
 * logged map when null.
 */
data class JobDetailsSummaryCardMetadata(
    @get:JvmName("jobUUID") val jobUUID: String,
    @get:JvmName("deadhead") val deadhead: String? = null,
    @get:JvmName("currentPriceInCents") val currentPriceInCents: Int? = null,
    @get:JvmName("initialPriceInCents") val initialPriceInCents: Int? = null,
    @get:JvmName("earningsAvailable") val earningsAvailable: Boolean? = null,
    @get:JvmName("indicatorType") val indicatorType: IndicatorType? = null,
    @get:JvmName("taskTypeText") val taskTypeText: ImmutableList<String>? = null,
    @get:JvmName("taskTypeSubheaders") val taskTypeSubheaders: ImmutableList<String>? = null,
    @get:JvmName("reminderMessage") val reminderMessage: ImmutableList<String>? = null,
    @get:JvmName("bidAwardMessage") val bidAwardMessage: String? = null,
    @get:JvmName("bidAwardStatusType") val bidAwardStatusType: BidAwardStatusType? = null
) : BaseEvent() {

    /**
     * The ImmutableList fields go back in as plain lists, and build wraps them with ImmutableList.copyOf
     * again.
     */
    fun toBuilder() = Builder(
        jobUUID = jobUUID,
        deadhead = deadhead,
        currentPriceInCents = currentPriceInCents,
        initialPriceInCents = initialPriceInCents,
        earningsAvailable = earningsAvailable,
        indicatorType = indicatorType,
        taskTypeText = taskTypeText,
        taskTypeSubheaders = taskTypeSubheaders,
        reminderMessage = reminderMessage,
        bidAwardMessage = bidAwardMessage,
        bidAwardStatusType = bidAwardStatusType
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // jobUUID is written unconditionally; with prefix "card." the key becomes "card.jobUUID".
        map.put("${prefix}jobUUID", jobUUID)
        // Null fields add no key at all, so a consumer sees a missing entry rather than the text
        // "null".
        deadhead?.let { map.put("${prefix}deadhead", it.toString()) }
        currentPriceInCents?.let { map.put("${prefix}currentPriceInCents", it.toString()) }
        initialPriceInCents?.let { map.put("${prefix}initialPriceInCents", it.toString()) }
        earningsAvailable?.let { map.put("${prefix}earningsAvailable", it.toString()) }
        // The logged value is whatever the indicator type's toString returns.
        indicatorType?.let { map.put("${prefix}indicatorType", it.toString()) }
        // Lists are logged as JSON array text, so a list of "a" and "b" becomes ["a","b"]. An
        // empty list gives [] rather than being skipped. A fresh Gson instance is built for each
        // list field on every call.
        taskTypeText?.let { map.put("${prefix}taskTypeText", GsonBuilder().create().toJson(it)) }
        taskTypeSubheaders?.let { map.put("${prefix}taskTypeSubheaders", GsonBuilder().create().toJson(it)) }
        reminderMessage?.let { map.put("${prefix}reminderMessage", GsonBuilder().create().toJson(it)) }
        bidAwardMessage?.let { map.put("${prefix}bidAwardMessage", it.toString()) }
        bidAwardStatusType?.let { map.put("${prefix}bidAwardStatusType", it.toString()) }
    }

    /**
     * The schema name is the runtime simple class name, so renaming the class changes the schema
     * name sent with the event.
     */
    override fun schemaName(): String = javaClass.simpleName

    /**
     * Every slot is nullable, so a builder may sit in an incomplete state; the jobUUID requirement
     * is enforced only in build.
     */
    class Builder(
        private var jobUUID: String? = null,
        private var deadhead: String? = null,
        private var currentPriceInCents: Int? = null,
        private var initialPriceInCents: Int? = null,
        private var earningsAvailable: Boolean? = null,
        private var indicatorType: IndicatorType? = null,
        private var taskTypeText: List<String>? = null,
        private var taskTypeSubheaders: List<String>? = null,
        private var reminderMessage: List<String>? = null,
        private var bidAwardMessage: String? = null,
        private var bidAwardStatusType: BidAwardStatusType? = null
    ) {

        /**
         * The setter accepts only a non-null value, but the constructor or toBuilder can still
         * leave jobUUID null.
         */
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }

        fun deadhead(deadhead: String?) = apply { this.deadhead = deadhead }

        fun currentPriceInCents(currentPriceInCents: Int?) = apply { this.currentPriceInCents = currentPriceInCents }

        fun initialPriceInCents(initialPriceInCents: Int?) = apply { this.initialPriceInCents = initialPriceInCents }

        fun earningsAvailable(earningsAvailable: Boolean?) = apply { this.earningsAvailable = earningsAvailable }

        fun indicatorType(indicatorType: IndicatorType?) = apply { this.indicatorType = indicatorType }

        /**
         * Only the caller's list reference is stored here. Changes made to that list before build
         * are captured, because build copies it then; later changes are not.
         */
        fun taskTypeText(taskTypeText: List<String>?) = apply { this.taskTypeText = taskTypeText }

        fun taskTypeSubheaders(taskTypeSubheaders: List<String>?) = apply { this.taskTypeSubheaders = taskTypeSubheaders }

        fun reminderMessage(reminderMessage: List<String>?) = apply { this.reminderMessage = reminderMessage }

        fun bidAwardMessage(bidAwardMessage: String?) = apply { this.bidAwardMessage = bidAwardMessage }

        fun bidAwardStatusType(bidAwardStatusType: BidAwardStatusType?) = apply { this.bidAwardStatusType = bidAwardStatusType }

        /**
         * build can be called repeatedly, and each call yields a new instance from the current
         * slot values.
         */
        fun build() = JobDetailsSummaryCardMetadata(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!").also {
                // The also block runs on the exception object before it is thrown, so the failure
                // is logged first and the NullPointerException then propagates to the caller.
                Logger.event("analytics_event_creation_failed").log("jobUUID is null!")
            },
            deadhead = deadhead,
            currentPriceInCents = currentPriceInCents,
            initialPriceInCents = initialPriceInCents,
            earningsAvailable = earningsAvailable,
            indicatorType = indicatorType,
            taskTypeText = taskTypeText?.let { ImmutableList.copyOf(it) },
            taskTypeSubheaders = taskTypeSubheaders?.let { ImmutableList.copyOf(it) },
            reminderMessage = reminderMessage?.let { ImmutableList.copyOf(it) },
            bidAwardMessage = bidAwardMessage,
            bidAwardStatusType = bidAwardStatusType
        )
    }

    companion object {
        /**
         * A plain builder starts all null, so build throws unless jobUUID is set first.
         */
        @JvmStatic fun builder() = Builder()
        /**
         * Every field starts from stub's random values, which setters can then override; jobUUID
         * is already non-null, so build succeeds without further calls.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * The lists are wrapped with ImmutableList.copyOf here, since the constructor takes
         * ImmutableList and does not convert plain lists itself.
         */
        @JvmStatic fun stub() = JobDetailsSummaryCardMetadata(
            jobUUID = RandomUtil.randomString(),
            deadhead = RandomUtil.nullableRandomString(),
            currentPriceInCents = RandomUtil.nullableRandomInt(),
            initialPriceInCents = RandomUtil.nullableRandomInt(),
            earningsAvailable = RandomUtil.nullableRandomBoolean(),
            indicatorType = RandomUtil.nullableRandomMemberOf(IndicatorType::class.java),
            taskTypeText = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            taskTypeSubheaders = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            reminderMessage = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            bidAwardMessage = RandomUtil.nullableRandomString(),
            bidAwardStatusType = RandomUtil.nullableRandomMemberOf(BidAwardStatusType::class.java)
        )
    }
}
