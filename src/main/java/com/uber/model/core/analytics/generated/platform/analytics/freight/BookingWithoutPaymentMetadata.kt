/*
 * Holds the analytics payload for a booking made without payment, with an optional count of loads
 * left and a page context. Builder, stub and toBuilder follow the same pattern as the other
 * metadata types: stub fills fields through RandomUtil and builderWithDefaults wraps it in a
 * Builder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class BookingWithoutPaymentMetadata(
    @get:JvmName("loadsLeft") val loadsLeft: Int? = null,
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null
) : BaseEvent()  {



    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BookingWithoutPaymentMetadata =
            BookingWithoutPaymentMetadata(
                loadsLeft = RandomUtil.nullableRandomInt(),
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java)
            )
    }

    open class Builder(
        private var loadsLeft: Int? = null,
        private var pageContext: PageContextV2? = null
    ) {
        open fun loadsLeft(loadsLeft: Int?): Builder = apply { this.loadsLeft = loadsLeft }
        open fun pageContext(pageContext: PageContextV2?): Builder = apply { this.pageContext = pageContext }

        /**
         * Neither field is required, so build never throws and an empty Builder yields an event
         * with both fields null.
         */
        open fun build(): BookingWithoutPaymentMetadata =
            BookingWithoutPaymentMetadata(
                loadsLeft = loadsLeft,
                pageContext = pageContext
            )
    }

    fun toBuilder(): Builder =
        Builder(
            loadsLeft = loadsLeft,
            pageContext = pageContext
        )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Null fields add no key: with loadsLeft 3, no pageContext and prefix p., only p.loadsLeft
        // = 3 is written.
        loadsLeft?.let { map["${prefix}loadsLeft"] = it.toString() }
        pageContext?.let { map["${prefix}pageContext"] = it.toString() }
    }

    override fun schemaName(): String = javaClass.simpleName
}
