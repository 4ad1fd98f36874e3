/*
 * Carries an optional page context, search UUID and header type for a freight search
 * recommendation header as an analytics event. Every field is nullable, so both the constructor
 * and Builder.build accept an empty configuration and never throw. addToMap converts each set
 * field with toString and leaves absent ones out of the map. equals, hashCode and copy cover all
 * three fields, so instances behave as values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class SearchRecommendationHeaderMetadata(
    private val pageContext: PageContextV2? = null,
    private val searchUUID: String? = null,
    private val headerType: String? = null,
) : BaseEvent() {

    open fun pageContext(): PageContextV2? = pageContext

    open fun searchUUID(): String? = searchUUID

    open fun headerType(): String? = headerType

    open fun toBuilder(): Builder = Builder(pageContext(), searchUUID(), headerType())

    /**
     * With all three fields null, nothing is written; with only headerType set under prefix "h.",
     * the map gains just "h.headerType".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The page context is stored in its toString form and is not expanded into nested keys the
        // way other events expand their nested fields.
        pageContext()?.let { map[prefix + "pageContext"] = it.toString() }
        searchUUID()?.let { map[prefix + "searchUUID"] = it.toString() }
        headerType()?.let { map[prefix + "headerType"] = it.toString() }
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    fun component1(): PageContextV2? = pageContext()

    fun component2(): String? = searchUUID()

    fun component3(): String? = headerType()

    fun copy(
        pageContext: PageContextV2? = this.pageContext(),
        searchUUID: String? = this.searchUUID(),
        headerType: String? = this.headerType(),
    ): SearchRecommendationHeaderMetadata = SearchRecommendationHeaderMetadata(pageContext, searchUUID, headerType)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchRecommendationHeaderMetadata) {
            return false
        }
        if (pageContext() != other.pageContext()) {
            return false
        }
        if (searchUUID() != other.searchUUID()) {
            return false
        }
        if (headerType() != other.headerType()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Nulls contribute 0, so an instance with every field null hashes to 0 and equals any
        // other all-null instance.
        return ((pageContext()?.hashCode() ?: 0) * 31 +
            (searchUUID()?.hashCode() ?: 0)) * 31 +
            (headerType()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SearchRecommendationHeaderMetadata(pageContext=" + pageContext() + ", searchUUID=" + searchUUID() +
            ", headerType=" + headerType() + ")"
    }

    open class Builder(
        private var pageContext: PageContextV2? = null,
        private var searchUUID: String? = null,
        private var headerType: String? = null,
    ) {
        /**
         * These setters accept null, which lets a caller clear a value that toBuilder copied in.
         */
        open fun pageContext(pageContext: PageContextV2?): Builder = apply { this.pageContext = pageContext }
        open fun searchUUID(searchUUID: String?): Builder = apply { this.searchUUID = searchUUID }
        open fun headerType(headerType: String?): Builder = apply { this.headerType = headerType }
        open fun build(): SearchRecommendationHeaderMetadata {
            return SearchRecommendationHeaderMetadata(pageContext, searchUUID, headerType)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SearchRecommendationHeaderMetadata = SearchRecommendationHeaderMetadata(
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            searchUUID = RandomUtil.nullableRandomString(),
            headerType = RandomUtil.nullableRandomString(),
        )
    }
}
