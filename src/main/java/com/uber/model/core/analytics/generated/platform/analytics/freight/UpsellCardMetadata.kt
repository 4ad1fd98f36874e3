/*
 * Holds one analytics event about an upsell card in which all four fields are optional. Builder
 * has no required fields, so build() performs no checks, and a Builder with nothing set yields an
 * event whose fields are all null. addToMap flattens the set fields under a key prefix, and
 * schemaName names the event after the class.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class UpsellCardMetadata(
        @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
        @get:JvmName("cardType") val cardType: UpsellCardType? = null,
        @get:JvmName("titleText") val titleText: String? = null,
        @get:JvmName("searchUUID") val searchUUID: String? = null
) : BaseEvent() {

    fun toBuilder() = Builder(pageContext, cardType, titleText, searchUUID)

    /**
     * Adds a key only for non-null fields, so an all-null event leaves the map unchanged. For
     * example, prefix "card." with titleText "Hi" puts "card.titleText" -> "Hi".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        if (pageContext != null) map[prefix + "pageContext"] = pageContext.toString()
        if (cardType != null) map[prefix + "cardType"] = cardType.toString()
        if (titleText != null) map[prefix + "titleText"] = titleText.toString()
        if (searchUUID != null) map[prefix + "searchUUID"] = searchUUID.toString()
    }

    /**
     * Yields "UpsellCardMetadata", so renaming the class changes the reported schema name.
     */
    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): UpsellCardMetadata = UpsellCardMetadata(
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                cardType = RandomUtil.nullableRandomMemberOf(UpsellCardType::class.java),
                titleText = RandomUtil.nullableRandomString(),
                searchUUID = RandomUtil.nullableRandomString()
        )
    }

    class Builder(
            private var pageContext: PageContextV2? = null,
            private var cardType: UpsellCardType? = null,
            private var titleText: String? = null,
            private var searchUUID: String? = null
    ) {
        fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        fun cardType(cardType: UpsellCardType?) = apply { this.cardType = cardType }
        fun titleText(titleText: String?) = apply { this.titleText = titleText }
        fun searchUUID(searchUUID: String?) = apply { this.searchUUID = searchUUID }
        fun build() = UpsellCardMetadata(
                pageContext = pageContext,
                cardType = cardType,
                titleText = titleText,
                searchUUID = searchUUID
        )
    }
}
