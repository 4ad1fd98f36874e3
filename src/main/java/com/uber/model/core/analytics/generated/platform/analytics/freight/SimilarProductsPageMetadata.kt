/*
 * Represents a similar-products page as an analytics event in which every field is optional: the
 * page context, a product id, a type string and a load count. Builder accepts null for each field,
 * and build passes the values straight through with no checks and no logging, so an empty builder
 * still yields an instance. addToMap writes only the fields that are set, under the caller's
 * prefix. stub draws every field from RandomUtil, and builderWithDefaults turns that stub into a
 * builder through toBuilder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class SimilarProductsPageMetadata(
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
    @get:JvmName("similarProductUUID") val similarProductUUID: String? = null,
    @get:JvmName("type") val type: String? = null,
    @get:JvmName("numberOfLoads") val numberOfLoads: Int? = null
) : BaseEvent() {
    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = SimilarProductsPageMetadata.stub().toBuilder()

        @JvmStatic
        fun stub(): SimilarProductsPageMetadata {
            // pageContext is drawn by asking RandomUtil for a nullable member of the PageContextV2
            // class, while the other fields use the matching nullable helpers for strings and
            // ints.
            return SimilarProductsPageMetadata(
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                similarProductUUID = RandomUtil.nullableRandomString(),
                type = RandomUtil.nullableRandomString(),
                numberOfLoads = RandomUtil.nullableRandomInt()
            )
        }
    }

    fun toBuilder(): Builder = Builder(pageContext, similarProductUUID, type, numberOfLoads)

    /**
     * Each non-null field is stored as its toString, so numberOfLoads 12 with prefix "p." becomes
     * "p.numberOfLoads" mapped to "12". An instance with all fields null adds nothing to the map.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        pageContext?.let {
            map["${prefix}pageContext"] = it.toString()
        }
        similarProductUUID?.let {
            map["${prefix}similarProductUUID"] = it.toString()
        }
        type?.let {
            map["${prefix}type"] = it.toString()
        }
        numberOfLoads?.let {
            map["${prefix}numberOfLoads"] = it.toString()
        }
    }

    /**
     * Constructor arguments follow the same order as toBuilder's call, which is how an existing
     * instance's values are copied into a new builder.
     */
    open class Builder(
        private var pageContext: PageContextV2? = null,
        private var similarProductUUID: String? = null,
        private var type: String? = null,
        private var numberOfLoads: Int? = null
    ) {

        open fun pageContext(pageContext: PageContextV2?): Builder {
            this.pageContext = pageContext
            return this
        }

        open fun similarProductUUID(similarProductUUID: String?): Builder {
            this.similarProductUUID = similarProductUUID
            return this
        }

        open fun type(type: String?): Builder {
            this.type = type
            return this
        }

        open fun numberOfLoads(numberOfLoads: Int?): Builder {
            this.numberOfLoads = numberOfLoads
            return this
        }

        /**
         * Null values are passed on as they are; a field left unset in the builder is simply
         * missing from the map that addToMap later writes.
         */
        open fun build(): SimilarProductsPageMetadata {
            return SimilarProductsPageMetadata(
                pageContext = pageContext,
                similarProductUUID = similarProductUUID,
                type = type,
                numberOfLoads = numberOfLoads
            )
        }
    }

    override fun schemaName(): String {
        return this.javaClass.simpleName
    }
}
