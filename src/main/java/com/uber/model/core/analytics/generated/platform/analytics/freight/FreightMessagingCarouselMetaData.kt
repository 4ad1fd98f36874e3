/*
 * Describes a freight messaging carousel as analytics data: a message id, a surface and a list of
 * per-item records. The Builder keeps the items as a plain List and build copies them into an
 * ImmutableList, while toBuilder hands the stored list back. addToMap flattens the scalar fields
 * to strings and the item list to one JSON string. stub builds random instances whose items come
 * from the item type's own stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

data class FreightMessagingCarouselMetaData(
    @get:JvmName("messageUuid") val messageUuid: String? = null,
    @get:JvmName("carouselItems") val carouselItems: ImmutableList<FreightMessagingCarouselItemMetaData>? = null,
    @get:JvmName("surface") val surface: String? = null,
) : BaseEvent() {

    /**
     * The stored ImmutableList goes as it is into the builder's List field, so a build with no
     * changes copies it again through ImmutableList.copyOf.
     */
    fun toBuilder(): Builder {
        return Builder(messageUuid, carouselItems, surface)
    }

    open class Builder(
        private var messageUuid: String? = null,
        private var carouselItems: List<FreightMessagingCarouselItemMetaData>? = null,
        private var surface: String? = null,
    ) {

        open fun messageUuid(messageUuid: String?): Builder = apply { this.messageUuid = messageUuid }

        /**
         * The builder holds a plain List; only build turns it into the stored ImmutableList form.
         */
        open fun carouselItems(carouselItems: List<FreightMessagingCarouselItemMetaData>?): Builder =
            apply { this.carouselItems = carouselItems }

        open fun surface(surface: String?): Builder = apply { this.surface = surface }

        /**
         * A null item list stays null; only a non-null list goes through ImmutableList.a.
         */
        open fun build(): FreightMessagingCarouselMetaData {
            return FreightMessagingCarouselMetaData(
                messageUuid = messageUuid,
                carouselItems = carouselItems?.let { ImmutableList.copyOf(it) },
                surface = surface,
            )
        }
    }

    /**
     * Writes only non-null fields, each under prefix plus the field name, so a null field adds no
     * key at all.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        messageUuid?.let {
            map.put(prefix + "messageUuid", it.toString())
        }
        // The item list is stored as a single JSON string.
        carouselItems?.let {
            // Only null is skipped here: an empty list is still written, as "[]", and Gson's
            // default settings leave out null fields inside each item.
            map.put(prefix + "carouselItems", GsonBuilder().create().toJson(it))
        }
        surface?.let {
            map.put(prefix + "surface", it.toString())
        }
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): FreightMessagingCarouselMetaData {
            // The ?.let keeps a null list from RandomUtil as null; otherwise each element comes
            // from the item stub and the list is copied into an ImmutableList.
            return FreightMessagingCarouselMetaData(
                messageUuid = RandomUtil.nullableRandomString(),
                carouselItems = RandomUtil.nullableRandomListOf(FreightMessagingCarouselItemMetaData.Companion::stub)
                    ?.let { ImmutableList.copyOf(it) },
                surface = RandomUtil.nullableRandomString(),
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Builder preloaded from stub, so its message id, items and surface are the random
            // values rather than null.
            return stub().toBuilder()
        }
    }
}
