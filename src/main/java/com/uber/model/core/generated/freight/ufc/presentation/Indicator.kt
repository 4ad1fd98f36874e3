/*
 * Holds one of three indicator payloads, with an IndicatorUnionType that names the intended kind.
 * The create* factories set one payload and the matching type. The Builder passes whatever fields
 * it holds straight to the constructor, and neither checks that type agrees with the non-null
 * payload. The is* checks read only type. stub and builderWithDefaults fill fields at random for
 * test data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Indicator_GsonTypeAdapter::class)
data class Indicator(
    @get:JvmName("biddingIndicator") val biddingIndicator: BiddingIndicator? = null,
    @get:JvmName("textIndicator") val textIndicator: TextIndicator? = null,
    @get:JvmName("dedicatedLaneIndicator") val dedicatedLaneIndicator: DedicatedLaneIndicator? = null,
    @get:JvmName("type") val type: IndicatorUnionType = IndicatorUnionType.UNKNOWN
) {

    /**
     * Builder for Indicator
     */
    class Builder(
        private var biddingIndicator: BiddingIndicator? = null,
        private var textIndicator: TextIndicator? = null,
        private var dedicatedLaneIndicator: DedicatedLaneIndicator? = null,
        private var type: IndicatorUnionType? = IndicatorUnionType.UNKNOWN
    ) {

        fun biddingIndicator(biddingIndicator: BiddingIndicator?) = apply {
            this.biddingIndicator = biddingIndicator
        }

        fun textIndicator(textIndicator: TextIndicator?) = apply {
            this.textIndicator = textIndicator
        }

        fun dedicatedLaneIndicator(dedicatedLaneIndicator: DedicatedLaneIndicator?) = apply {
            this.dedicatedLaneIndicator = dedicatedLaneIndicator
        }

        fun type(type: IndicatorUnionType) = apply {
            this.type = type
        }

        /**
         * Only type is required. build throws NullPointerException only if the Builder was
         * constructed with type = null and type() was never called. A null payload is accepted.
         */
        fun build(): Indicator {
            return Indicator(
                biddingIndicator = biddingIndicator,
                textIndicator = textIndicator,
                dedicatedLaneIndicator = dedicatedLaneIndicator,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    /**
     * Reads type alone, so this is true even for createBiddingIndicator(null).
     */
    fun isBiddingIndicator(): Boolean {
        return type == IndicatorUnionType.BIDDING_INDICATOR
    }

    fun isTextIndicator(): Boolean {
        return type == IndicatorUnionType.TEXT_INDICATOR
    }

    fun isDedicatedLaneIndicator(): Boolean {
        return type == IndicatorUnionType.DEDICATED_LANE_INDICATOR
    }

    /**
     * Copies all four fields unchanged, so building the result gives an Indicator equal to this
     * one.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            biddingIndicator = biddingIndicator,
            textIndicator = textIndicator,
            dedicatedLaneIndicator = dedicatedLaneIndicator,
            type = type
        )
    }

    // Shows the first set member; falls back to dedicatedLaneIndicator when none is set.
    internal val _toString: String by lazy {
        // Runs once on the first toString and is then cached, which is sound because every field
        // is a val. The label printed follows which payload is non-null, not type, so a
        // TEXT_INDICATOR value that also holds biddingIndicator prints biddingIndicator.
        val valueString: String
        val valueType: String
        if (biddingIndicator != null) {
            valueString = biddingIndicator.toString()
            valueType = "biddingIndicator"
        } else if (textIndicator != null) {
            valueString = textIndicator.toString()
            valueType = "textIndicator"
        } else {
            // With every payload null this prints dedicatedLaneIndicator=null. For example,
            // createUnknown() gives Indicator(type=UNKNOWN, dedicatedLaneIndicator=null).
            valueString = dedicatedLaneIndicator.toString()
            valueType = "dedicatedLaneIndicator"
        }
        "Indicator(type=$type, $valueType=$valueString)"
    }

    override fun toString(): String {
        return _toString
    }
    
    fun isUnknown() = type == IndicatorUnionType.UNKNOWN

    /**
     * createBiddingIndicator(null) and createUnknown() have the same null payloads and differ only
     * by type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Indicator) return false
        if (biddingIndicator != other.biddingIndicator) return false
        if (textIndicator != other.textIndicator) return false
        if (dedicatedLaneIndicator != other.dedicatedLaneIndicator) return false
        return type == other.type
    }
    
    override fun hashCode(): Int {
        // Each null payload counts as 0, so for createUnknown() the first three steps give 0 and
        // the result is just UNKNOWN's hashCode.
        var result = biddingIndicator?.hashCode() ?: 0
        result = result * 31 + (textIndicator?.hashCode() ?: 0)
        result = result * 31 + (dedicatedLaneIndicator?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each call starts from a fresh random stub, so two builders made here usually hold
            // different values.
            return stub().toBuilder()
        }

        @JvmStatic
        fun createBiddingIndicator(indicator: BiddingIndicator?): Indicator {
            return Indicator(
                biddingIndicator = indicator,
                textIndicator = null,
                dedicatedLaneIndicator = null,
                type = IndicatorUnionType.BIDDING_INDICATOR
            )
        }

        @JvmStatic
        fun createTextIndicator(indicator: TextIndicator?): Indicator {
            return Indicator(
                biddingIndicator = null,
                textIndicator = indicator,
                dedicatedLaneIndicator = null,
                type = IndicatorUnionType.TEXT_INDICATOR
            )
        }

        @JvmStatic
        fun createDedicatedLaneIndicator(indicator: DedicatedLaneIndicator?): Indicator {
            return Indicator(
                biddingIndicator = null,
                textIndicator = null,
                dedicatedLaneIndicator = indicator,
                type = IndicatorUnionType.DEDICATED_LANE_INDICATOR
            )
        }

        @JvmStatic
        fun createUnknown(): Indicator {
            return Indicator(
                biddingIndicator = null,
                textIndicator = null,
                dedicatedLaneIndicator = null,
                type = IndicatorUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): Indicator {
            // Each payload is null or a stub independently, and type may be any member including
            // UNKNOWN, so type need not match the payloads that are set.
            return Indicator(
                biddingIndicator = RandomUtil.nullableOf(BiddingIndicator.Companion::stub),
                textIndicator = RandomUtil.nullableOf(TextIndicator.Companion::stub),
                dedicatedLaneIndicator = RandomUtil.nullableOf(DedicatedLaneIndicator.Companion::stub),
                type = RandomUtil.randomMemberOf(IndicatorUnionType::class.java)
            )
        }
    }
}
