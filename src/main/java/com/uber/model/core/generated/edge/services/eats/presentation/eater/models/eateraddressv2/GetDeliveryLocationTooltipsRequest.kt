package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetDeliveryLocationTooltipsRequest_GsonTypeAdapter::class)
data class GetDeliveryLocationTooltipsRequest(
        @get:JvmName("eaterContext")
        val eaterContext: EaterContext? = null,
        @get:JvmName("referenceInfo")
        val referenceInfo: PlaceReferenceInfo? = null,
        @get:JvmName("tooltipTypes")
        val tooltipTypes: ImmutableList<DeliveryLocationTooltipType>? = null
) {

    /**
     * Passes the ImmutableList on as a plain List. Calling build() again sends it back through
     * ImmutableList.copyOf.
     */
    fun toBuilder() = Builder(
            eaterContext = eaterContext,
            referenceInfo = referenceInfo,
            tooltipTypes = tooltipTypes
    )

    /**
     * The builder accepts any List for tooltipTypes. Only build() turns it into the ImmutableList
     * that the request holds.
     */
    class Builder(
            private var eaterContext: EaterContext? = null,
            private var referenceInfo: PlaceReferenceInfo? = null,
            private var tooltipTypes: List<DeliveryLocationTooltipType>? = null
    ) {
        fun eaterContext(eaterContext: EaterContext?) = apply { this.eaterContext = eaterContext }
        fun referenceInfo(referenceInfo: PlaceReferenceInfo?) = apply { this.referenceInfo = referenceInfo }
        fun tooltipTypes(tooltipTypes: List<DeliveryLocationTooltipType>?) = apply { this.tooltipTypes = tooltipTypes }
        // A null tooltipTypes stays null. A non-null list, even an empty one, goes through
        // ImmutableList.copyOf.
        fun build(): GetDeliveryLocationTooltipsRequest = GetDeliveryLocationTooltipsRequest(
                eaterContext = eaterContext,
                referenceInfo = referenceInfo,
                tooltipTypes = tooltipTypes?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills every field through RandomUtil. Each tooltip type is a member of
         * DeliveryLocationTooltipType, and the list is wrapped the same way build() does.
         */
        @JvmStatic
        fun stub() = GetDeliveryLocationTooltipsRequest(
                eaterContext = RandomUtil.nullableOf { EaterContext.stub() },
                referenceInfo = RandomUtil.nullableOf { PlaceReferenceInfo.stub() },
                tooltipTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(DeliveryLocationTooltipType::class.java) }?.let { ImmutableList.copyOf(it) }
        )
    }
}
