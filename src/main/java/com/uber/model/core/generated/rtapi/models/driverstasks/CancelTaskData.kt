/*
 * Holds the data for cancelling a task: a feedback list, a waypoint id, a product type, and
 * optional contact strings and a warning text. Instances are immutable. To change one, call
 * toBuilder, which loads every current field into a mutable Builder, and then call build(), which
 * checks the three required fields and wraps feedbacks in an ImmutableList. The companion offers
 * an empty builder, a builder filled with values from RandomUtil, and stub(), which builds that
 * filled builder in one step.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CancelTaskData_GsonTypeAdapter::class)
@ThriftElement
data class CancelTaskData(
    @get:JvmName("feedbacks") @Property val feedbacks: ImmutableList<Feedback>,
    @get:JvmName("waypointUUID") @Property val waypointUUID: WaypointUuid,
    @get:JvmName("globalProductType") @Property val globalProductType: GlobalProductType = GlobalProductType.UNKNOWN,
    @get:JvmName("supportPhoneNumber") @Property val supportPhoneNumber: String? = null,
    @get:JvmName("entityName") @Property val entityName: String? = null,
    @get:JvmName("recipientPhoneNumber") @Property val recipientPhoneNumber: String? = null,
    @get:JvmName("senderPhoneNumber") @Property val senderPhoneNumber: String? = null,
    @get:JvmName("courierCancellationWarning") @Property val courierCancellationWarning: String? = null
) {
    fun toBuilder() = Builder(feedbacks, waypointUUID, globalProductType, supportPhoneNumber, entityName, recipientPhoneNumber, senderPhoneNumber, courierCancellationWarning)

    /**
     * Required fields are nullable here so that a partly filled builder can exist, and missing
     * values are only caught in build(). globalProductType starts at UNKNOWN, so an empty
     * builder() passes that check without a setter call.
     */
    @ThriftElement.Builder
    class Builder(
        private var feedbacks: List<Feedback>? = null,
        private var waypointUUID: WaypointUuid? = null,
        private var globalProductType: GlobalProductType? = GlobalProductType.UNKNOWN,
        private var supportPhoneNumber: String? = null,
        private var entityName: String? = null,
        private var recipientPhoneNumber: String? = null,
        private var senderPhoneNumber: String? = null,
        private var courierCancellationWarning: String? = null
    ) {
        // Only the caller's list reference is stored. Changes the caller makes to that list before
        // build() still show up in the built object.
        fun feedbacks(feedbacks: List<Feedback>): Builder = this.apply { this.feedbacks = feedbacks }
        fun waypointUUID(waypointUUID: WaypointUuid): Builder = this.apply { this.waypointUUID = waypointUUID }
        fun globalProductType(globalProductType: GlobalProductType): Builder = this.apply { this.globalProductType = globalProductType }
        // Passing null to an optional setter clears a value carried over by toBuilder.
        fun supportPhoneNumber(supportPhoneNumber: String?): Builder = this.apply { this.supportPhoneNumber = supportPhoneNumber }
        fun entityName(entityName: String?): Builder = this.apply { this.entityName = entityName }
        fun recipientPhoneNumber(recipientPhoneNumber: String?): Builder = this.apply { this.recipientPhoneNumber = recipientPhoneNumber }
        fun senderPhoneNumber(senderPhoneNumber: String?): Builder = this.apply { this.senderPhoneNumber = senderPhoneNumber }
        fun courierCancellationWarning(courierCancellationWarning: String?): Builder = this.apply { this.courierCancellationWarning = courierCancellationWarning }

        // Named arguments are evaluated in the order written, so the first missing required field
        // is the one reported. For example, builder().feedbacks(list).build() throws "waypointUUID
        // is null!", because globalProductType already defaults to UNKNOWN.
        @RequiredMethods("feedbacks", "waypointUUID", "globalProductType")
        fun build(): CancelTaskData {
            return CancelTaskData(
                feedbacks = feedbacks?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("feedbacks is null!"),
                waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
                globalProductType = globalProductType ?: throw NullPointerException("globalProductType is null!"),
                supportPhoneNumber = supportPhoneNumber,
                entityName = entityName,
                recipientPhoneNumber = recipientPhoneNumber,
                senderPhoneNumber = senderPhoneNumber,
                courierCancellationWarning = courierCancellationWarning
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Every field gets a value, and the required ones go through non-null setter parameters,
         * so build() on this builder passes its null checks.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .feedbacks(feedbacks = RandomUtil.randomListOf { Feedback.stub() })
            .waypointUUID(waypointUUID = RandomUtil.randomUuidTypedef { WaypointUuid.wrap(it) })
            .globalProductType(globalProductType = RandomUtil.randomMemberOf(GlobalProductType::class.java))
            .supportPhoneNumber(supportPhoneNumber = RandomUtil.nullableRandomString())
            .entityName(entityName = RandomUtil.nullableRandomString())
            .recipientPhoneNumber(recipientPhoneNumber = RandomUtil.nullableRandomString())
            .senderPhoneNumber(senderPhoneNumber = RandomUtil.nullableRandomString())
            .courierCancellationWarning(courierCancellationWarning = RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
