/*
 * Holds an info line paired with a commodity type, and the Gson type adapter named in the
 * annotation handles its serialization. The Builder keeps both fields as nullable vars, and
 * build() turns a missing value into a NullPointerException. toBuilder() copies an instance back
 * into a Builder so it can be changed and rebuilt. stub() takes the info line from InfoLine.stub()
 * and picks a random commodity type, and builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CommodityFilterSelection_GsonTypeAdapter::class)
data class CommodityFilterSelection(
        @get:JvmName("infoLine") val infoLine: InfoLine,
        @get:JvmName("commodityType") val commodityType: CommodityType = CommodityType.UNKNOWN
) {

    /** Builder for [CommodityFilterSelection] */
    class Builder
            internal constructor(
                    private var infoLine: InfoLine? = null,
                    private var commodityType: CommodityType? = CommodityType.UNKNOWN
            ) {


        fun infoLine(infoLine: InfoLine) = apply { this.infoLine = infoLine }

        fun commodityType(commodityType: CommodityType) =
                apply { this.commodityType = commodityType }

        // The commodity type already starts as UNKNOWN, so a Builder from builder() needs only
        // infoLine set before build() succeeds.
        fun build(): CommodityFilterSelection {
            val infoLineParts =
                    infoLine ?: throw NullPointerException("infoLine is null!")
            val commodityTypeParts =
                    commodityType ?: throw NullPointerException("commodityType is null!")

            return CommodityFilterSelection(infoLine = infoLineParts, commodityType = commodityTypeParts)
        }
    }

    fun toBuilder(): Builder {
        return Builder(
                infoLine = infoLine,
                commodityType = commodityType
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CommodityFilterSelection {
            return CommodityFilterSelection(
                    infoLine = InfoLine.stub(),
                    commodityType = RandomUtil.randomMemberOf(CommodityType::class.java)
            )
        }
    }
}
