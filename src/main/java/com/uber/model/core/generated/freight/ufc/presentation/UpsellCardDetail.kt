/*
 * Models a tagged union whose one case carries a WidenRadiusCardDetail, with type naming the case
 * and UNKNOWN as the fallback. The create factories set the tag to match their case, while the
 * constructor and Builder accept any pairing of detail and tag. Builder and toBuilder copy both
 * fields across, stub fills them with random values, and the toString text is built once and
 * cached.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpsellCardDetail_GsonTypeAdapter::class)
data class UpsellCardDetail(
    @get:JvmName("widenRadiusCardDetail")
    val widenRadiusCardDetail: WidenRadiusCardDetail? = null,
    @get:JvmName("type")
    val type: UpsellCardDetailUnionType = UpsellCardDetailUnionType.UNKNOWN
) {
        
    /**
     * Checks only the tag, so it can be true while widenRadiusCardDetail is null, as
     * createWidenRadiusCardDetail(null) produces.
     */
    fun isWidenRadiusCardDetail(): Boolean = type == UpsellCardDetailUnionType.WIDEN_RADIUS_CARD_DETAIL
    fun isUnknown(): Boolean = type == UpsellCardDetailUnionType.UNKNOWN
    
    /**
     * kotlin.lazy builds the string on the first toString call and returns that same text on later
     * calls.
     */
    private val toStringDelegate: kotlin.Lazy<kotlin.String> = kotlin.lazy {
        // A null detail prints as the text null.
        val widenRadiusCardDetailText = widenRadiusCardDetail.toString()
        "UpsellCardDetail(type=$type, widenRadiusCardDetail=$widenRadiusCardDetailText)"
    }

    internal val _toString: kotlin.String
        get() = toStringDelegate.value

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults()
            = stub().toBuilder()

        /**
         * Tag and detail are drawn separately, so a stub's tag need not match whether a detail is
         * present.
         */
        @JvmStatic
        fun stub() = UpsellCardDetail(
            widenRadiusCardDetail = RandomUtil.nullableOf(WidenRadiusCardDetail.Companion::stub),
            type = RandomUtil.randomMemberOf(UpsellCardDetailUnionType::class.java)
        )

        @JvmStatic
        fun createWidenRadiusCardDetail(
            widenRadiusCardDetail: WidenRadiusCardDetail?
        ) = UpsellCardDetail(
            widenRadiusCardDetail = widenRadiusCardDetail,
            type = UpsellCardDetailUnionType.WIDEN_RADIUS_CARD_DETAIL
        )

        @JvmStatic
        fun createUnknown() = UpsellCardDetail(
            type = UpsellCardDetailUnionType.UNKNOWN
        )
    }

    open class Builder(
        private var widenRadiusCardDetail: WidenRadiusCardDetail? = null,
        private var type: UpsellCardDetailUnionType? = UpsellCardDetailUnionType.UNKNOWN
    ) {
        open fun widenRadiusCardDetail(widenRadiusCardDetail: WidenRadiusCardDetail?) = apply {
            this.widenRadiusCardDetail = widenRadiusCardDetail
        }
        open fun type(type: UpsellCardDetailUnionType) = apply {
            this.type = type
        }
        
        open fun build(): UpsellCardDetail {
            val widenRadiusCardDetail = widenRadiusCardDetail
            // The type setter accepts only non-null values, so this throws only when null was
            // passed to the Builder constructor.
            val type = type ?: throw NullPointerException("type is null!")
            return UpsellCardDetail(
                widenRadiusCardDetail = widenRadiusCardDetail,
                type = type
            )
        }
    }

    internal fun toBuilder(): Builder = Builder(
        widenRadiusCardDetail = widenRadiusCardDetail,
        type = type
    )
}
