/*
 * Holds one freight analytics event about a truck post, in which truckPostUUID is required and
 * every other field may be null. Instances come from the constructor or from Builder, whose
 * build() logs and throws when truckPostUUID is unset. addToMap flattens the set fields into a
 * string map under a caller-supplied key prefix, and schemaName names the event after the class.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class TruckPostMetadata(
        @get:JvmName("truckPostUUID") val truckPostUUID: String,
        @get:JvmName("numMatches") val numMatches: Int? = null,
        @get:JvmName("numMatchesString") val numMatchesString: String? = null,
        @get:JvmName("actionType") val actionType: TruckPostActionType? = null,
        @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
        @get:JvmName("jobUUID") val jobUUID: String? = null,
        @get:JvmName("entryPoint") val entryPoint: String? = null,
        @get:JvmName("date") val date: Double? = null
) : BaseEvent() {

    /**
     * Copies every current value into a new Builder, so a changed copy can be built without
     * dropping fields.
     */
    fun toBuilder() = Builder(truckPostUUID, numMatches, numMatchesString, actionType, pageContext, jobUUID, entryPoint, date)

    /**
     * Writes one entry per non-null field, keyed by prefix plus field name and valued by its
     * toString(). Null fields add no key at all. Keys already in the map are overwritten. For
     * example, prefix "meta." with numMatches 3 puts "meta.numMatches" -> "3".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // truckPostUUID is non-nullable, so this key is written on every call.
        map[prefix + "truckPostUUID"] = truckPostUUID
        if (numMatches != null) map[prefix + "numMatches"] = numMatches.toString()
        if (numMatchesString != null) map[prefix + "numMatchesString"] = numMatchesString.toString()
        if (actionType != null) map[prefix + "actionType"] = actionType.toString()
        if (pageContext != null) map[prefix + "pageContext"] = pageContext.toString()
        if (jobUUID != null) map[prefix + "jobUUID"] = jobUUID.toString()
        if (entryPoint != null) map[prefix + "entryPoint"] = entryPoint.toString()
        if (date != null) map[prefix + "date"] = date.toString()
    }

    /**
     * The data class cannot be subclassed, so this yields "TruckPostMetadata"; renaming the class
     * changes the reported schema name.
     */
    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TruckPostMetadata = TruckPostMetadata(
                truckPostUUID = RandomUtil.randomString(),
                numMatches = RandomUtil.nullableRandomInt(),
                numMatchesString = RandomUtil.nullableRandomString(),
                actionType = RandomUtil.nullableRandomMemberOf(TruckPostActionType::class.java),
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                jobUUID = RandomUtil.nullableRandomString(),
                entryPoint = RandomUtil.nullableRandomString(),
                date = RandomUtil.nullableRandomDouble()
        )
    }

    class Builder(
            private var truckPostUUID: String? = null,
            private var numMatches: Int? = null,
            private var numMatchesString: String? = null,
            private var actionType: TruckPostActionType? = null,
            private var pageContext: PageContextV2? = null,
            private var jobUUID: String? = null,
            private var entryPoint: String? = null,
            private var date: Double? = null
    ) {
        fun truckPostUUID(truckPostUUID: String) = apply { this.truckPostUUID = truckPostUUID }
        fun numMatches(numMatches: Int?) = apply { this.numMatches = numMatches }
        fun numMatchesString(numMatchesString: String?) = apply { this.numMatchesString = numMatchesString }
        fun actionType(actionType: TruckPostActionType?) = apply { this.actionType = actionType }
        fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        fun jobUUID(jobUUID: String?) = apply { this.jobUUID = jobUUID }
        fun entryPoint(entryPoint: String?) = apply { this.entryPoint = entryPoint }
        fun date(date: Double?) = apply { this.date = date }
        /**
         * Collects the required fields that are still null; only truckPostUUID is checked, so all
         * other fields may stay unset.
         */
        fun build(): TruckPostMetadata {
            val missing = mutableListOf<String>()
            if (truckPostUUID == null) missing += "truckPostUUID"
            if (missing.isNotEmpty()) {
                // With truckPostUUID unset the message reads "truckPostUUID is null!". It is
                // logged under analytics_event_creation_failed before the throw, so a failed build
                // is recorded even if the caller catches the exception.
                val message = "${missing.joinToString(", ")} is null!"
                Logger.event("analytics_event_creation_failed").message(message)
                throw NullPointerException(message)
            }

            return TruckPostMetadata(
                    truckPostUUID = truckPostUUID!!,
                    numMatches = numMatches,
                    numMatchesString = numMatchesString,
                    actionType = actionType,
                    pageContext = pageContext,
                    jobUUID = jobUUID,
                    entryPoint = entryPoint,
                    date = date
            )
        }
    }
}
