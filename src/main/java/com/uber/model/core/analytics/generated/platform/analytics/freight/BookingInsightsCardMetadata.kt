/*
 * Holds the analytics payload for a booking insights card and flattens it into a string map for
 * logging. Instances come from the constructor, from Builder, or from stub, which fills every
 * field through RandomUtil; toBuilder and builderWithDefaults turn an instance back into a Builder
 * so a copy can be edited and rebuilt. Builder.build is the only path here that checks
 * productUUID, logging under the analytics_event_creation_failed tag before throwing. addToMap
 * writes one entry per non-null field under the caller's prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import logging.Logger
import com.google.gson.GsonBuilder

data class BookingInsightsCardMetadata(
    @get:JvmName("productUUID") val productUUID: String,
    @get:JvmName("productType") val productType: String? = null,
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
    @get:JvmName("insightTextList") val insightTextList: ImmutableList<String>? = null,
    @get:JvmName("titleType") val titleType: String? = null
) : BaseEvent()  {



    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BookingInsightsCardMetadata =
            BookingInsightsCardMetadata(
                productUUID = RandomUtil.randomString(),
                productType = RandomUtil.nullableRandomString(),
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                insightTextList = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                titleType = RandomUtil.nullableRandomString()
            )
    }

    open class Builder(
        private var productUUID: String? = null,
        private var productType: String? = null,
        private var pageContext: PageContextV2? = null,
        private var insightTextList: List<String>? = null,
        private var titleType: String? = null
    ) {
        open fun productUUID(productUUID: String): Builder = apply { this.productUUID = productUUID }
        open fun productType(productType: String?): Builder = apply { this.productType = productType }
        open fun pageContext(pageContext: PageContextV2?): Builder = apply { this.pageContext = pageContext }
        /**
         * Takes any List; build copies it with ImmutableList.copyOf, so later changes to the
         * caller's list do not reach the built event, and a null element makes that copy throw.
         */
        open fun insightTextList(insightTextList: List<String>?): Builder = apply { this.insightTextList = insightTextList }
        open fun titleType(titleType: String?): Builder = apply { this.titleType = titleType }

        open fun build(): BookingInsightsCardMetadata {
            val productUUID = this.productUUID
            // productUUID is the one required field, so an unset value is logged and raised as a
            // NullPointerException before the non-null constructor parameter is reached.
            if (productUUID == null) {
                val e = NullPointerException("productUUID is null!")
                Logger.tag("analytics_event_creation_failed").error("productUUID is null!")
                throw e
            }
            return BookingInsightsCardMetadata(
                productUUID = productUUID,
                productType = productType,
                pageContext = pageContext,
                insightTextList = insightTextList?.let { ImmutableList.copyOf(it) },
                titleType = titleType
            )
        }
    }

    fun toBuilder(): Builder =
        Builder(
            productUUID = productUUID,
            productType = productType,
            pageContext = pageContext,
            insightTextList = insightTextList,
            titleType = titleType
        )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}productUUID"] = productUUID
        productType?.let { map["${prefix}productType"] = it.toString() }
        pageContext?.let { map["${prefix}pageContext"] = it.toString() }
        // The list is stored as Gson JSON text, so with prefix card. the list a, b becomes the
        // entry card.insightTextList = ["a","b"]; a new Gson is built on every call.
        insightTextList?.let { map["${prefix}insightTextList"] = GsonBuilder().create().toJson(it) }
        titleType?.let { map["${prefix}titleType"] = it.toString() }
    }

    /**
     * A data class is final, so this always yields BookingInsightsCardMetadata.
     */
    override fun schemaName(): String = javaClass.simpleName
}
