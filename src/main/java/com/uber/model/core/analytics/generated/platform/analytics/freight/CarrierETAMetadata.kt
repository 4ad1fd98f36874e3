/*
 * Describes an ETA event for one waypoint of a product, with every field optional. A mutable
 * Builder collects values, and build freezes the task-type list into an ImmutableList. addToMap
 * then writes only the non-null fields as strings under a shared prefix. stub fills the fields
 * through RandomUtil's nullable helpers, and builderWithDefaults and toBuilder turn an event back
 * into a Builder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

/**
 * Generated class. Do NOT modify in repo.
 */
data class CarrierETAMetadata(
        @get:JvmName("productUUID") val productUUID: String? = null,
        @get:JvmName("productType") val productType: String? = null,
        @get:JvmName("waypointUUID") val waypointUUID: String? = null,
        @get:JvmName("waypointNum") val waypointNum: Int? = null,
        @get:JvmName("waypointTaskTypes") val waypointTaskTypes: ImmutableList<String>? = null,
        @get:JvmName("actionTitle") val actionTitle: String? = null,
        @get:JvmName("originalApptStartTime") val originalApptStartTime: Long? = null,
        @get:JvmName("originalApptEndTime") val originalApptEndTime: Long? = null,
        @get:JvmName("checkInTime") val checkInTime: Long? = null
): BaseEvent() {
    
    /**
     * Holds a plain List for task types so callers may pass any list; the immutable copy is made
     * only in build.
     */
    class Builder(
        private var productUUID: String? = null,
        private var productType: String? = null,
        private var waypointUUID: String? = null,
        private var waypointNum: Int? = null,
        private var waypointTaskTypes: List<String>? = null,
        private var actionTitle: String? = null,
        private var originalApptStartTime: Long? = null,
        private var originalApptEndTime: Long? = null,
        private var checkInTime: Long? = null
    ) {
        fun productUUID(productUUID: String?) = apply { this.productUUID = productUUID }
        fun productType(productType: String?) = apply { this.productType = productType }
        fun waypointUUID(waypointUUID: String?) = apply { this.waypointUUID = waypointUUID }
        fun waypointNum(waypointNum: Int?) = apply { this.waypointNum = waypointNum }
        fun waypointTaskTypes(waypointTaskTypes: List<String>?) = apply { this.waypointTaskTypes = waypointTaskTypes }
        fun actionTitle(actionTitle: String?) = apply { this.actionTitle = actionTitle }
        fun originalApptStartTime(originalApptStartTime: Long?) = apply { this.originalApptStartTime = originalApptStartTime }
        fun originalApptEndTime(originalApptEndTime: Long?) = apply { this.originalApptEndTime = originalApptEndTime }
        fun checkInTime(checkInTime: Long?) = apply { this.checkInTime = checkInTime }
        fun build(): CarrierETAMetadata {
            return CarrierETAMetadata(
            productUUID = productUUID,
            productType = productType,
            waypointUUID = waypointUUID,
            waypointNum = waypointNum,
            waypointTaskTypes = waypointTaskTypes?.let { ImmutableList.copyOf(it) },
            actionTitle = actionTitle,
            originalApptStartTime = originalApptStartTime,
            originalApptEndTime = originalApptEndTime,
            checkInTime = checkInTime)
        }
    }

    /**
     * Returns the runtime simple class name, here "CarrierETAMetadata", since a data class cannot
     * be subclassed.
     */
    override fun schemaName() = javaClass.simpleName

    /**
     * Null fields are skipped entirely rather than written as empty values, so the map's key set
     * shows which fields were set.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        productUUID?.let { map["${prefix}productUUID"] = it }
        productType?.let { map["${prefix}productType"] = it }
        waypointUUID?.let { map["${prefix}waypointUUID"] = it }
        // Numbers go in as decimal text, so a waypointNum of 3 becomes "3".
        waypointNum?.let { map["${prefix}waypointNum"] = it.toString() }
        // The whole list is written as one JSON array string under a single key, so a list of a
        // and b becomes the text ["a","b"]; a new Gson instance is built on every call.
        waypointTaskTypes?.let { map["${prefix}waypointTaskTypes"] = GsonBuilder().create().toJson(it) }
        actionTitle?.let { map["${prefix}actionTitle"] = it }
        // Timestamps are written with Long.toString; the code does not fix their unit.
        originalApptStartTime?.let { map["${prefix}originalApptStartTime"] = it.toString() }
        originalApptEndTime?.let { map["${prefix}originalApptEndTime"] = it.toString() }
        checkInTime?.let { map["${prefix}checkInTime"] = it.toString() }
    }

    /**
     * The stored ImmutableList is handed to the Builder as a List, and build passes it through
     * ImmutableList.copyOf again.
     */
    fun toBuilder() = Builder(productUUID, productType, waypointUUID, waypointNum, waypointTaskTypes, actionTitle, originalApptStartTime, originalApptEndTime, checkInTime)

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = CarrierETAMetadata(
                productUUID = RandomUtil.nullableRandomString(),
                productType = RandomUtil.nullableRandomString(),
                waypointUUID = RandomUtil.nullableRandomString(),
                waypointNum = RandomUtil.nullableRandomInt(),
                waypointTaskTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                actionTitle = RandomUtil.nullableRandomString(),
                originalApptStartTime = RandomUtil.nullableRandomLong(),
                originalApptEndTime = RandomUtil.nullableRandomLong(),
                checkInTime = RandomUtil.nullableRandomLong())

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
