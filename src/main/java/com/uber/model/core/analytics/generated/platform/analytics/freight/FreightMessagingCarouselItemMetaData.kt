/*
 * Holds the analytics fields for one freight messaging carousel item and flattens them into a
 * string map. Values enter through the constructor or through the mutable Builder, whose build
 * copies its current fields into a new immutable instance, and toBuilder goes the other way.
 * addToMap writes only the fields that are set. stub and builderWithDefaults supply instances
 * filled from RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FreightMessagingCarouselItemMetaData(
    @get:JvmName("messageUuid") val messageUuid: String? = null,
    @get:JvmName("cardUuid") val cardUuid: String? = null,
    @get:JvmName("surface") val surface: String? = null,
    @get:JvmName("position") val position: Int? = null,
    @get:JvmName("verticalPosition") val verticalPosition: Int? = null,
) : BaseEvent() {

    /**
     * Copies all five current values into a fresh Builder, so changes made through it leave this
     * instance untouched.
     */
    fun toBuilder(): Builder {
        return Builder(messageUuid, cardUuid, surface, position, verticalPosition)
    }

    /**
     * Mutable counterpart of the data class: every field starts null unless passed in, each setter
     * returns the same builder so calls can chain, and passing null clears a field.
     */
    open class Builder(
        private var messageUuid: String? = null,
        private var cardUuid: String? = null,
        private var surface: String? = null,
        private var position: Int? = null,
        private var verticalPosition: Int? = null,
    ) {

        open fun messageUuid(messageUuid: String?): Builder = apply { this.messageUuid = messageUuid }

        open fun cardUuid(cardUuid: String?): Builder = apply { this.cardUuid = cardUuid }

        open fun surface(surface: String?): Builder = apply { this.surface = surface }

        open fun position(position: Int?): Builder = apply { this.position = position }

        open fun verticalPosition(verticalPosition: Int?): Builder = apply { this.verticalPosition = verticalPosition }

        open fun build(): FreightMessagingCarouselItemMetaData {
            return FreightMessagingCarouselItemMetaData(messageUuid, cardUuid, surface, position, verticalPosition)
        }
    }

    /**
     * Adds one entry per non-null field, keyed by prefix plus the field name; a null field adds
     * nothing and leaves any existing key alone. With prefix "item." and position 2, the map gains
     * "item.position" -> "2".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        messageUuid?.let {
            map.put(prefix + "messageUuid", it.toString())
        }
        cardUuid?.let {
            map.put(prefix + "cardUuid", it.toString())
        }
        surface?.let {
            map.put(prefix + "surface", it.toString())
        }
        position?.let {
            map.put(prefix + "position", it.toString())
        }
        verticalPosition?.let {
            map.put(prefix + "verticalPosition", it.toString())
        }
    }

    /**
     * The data class is final, so this always yields its own simple class name.
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): FreightMessagingCarouselItemMetaData {
            return FreightMessagingCarouselItemMetaData(
                messageUuid = RandomUtil.nullableRandomString(),
                cardUuid = RandomUtil.nullableRandomString(),
                surface = RandomUtil.nullableRandomString(),
                position = RandomUtil.nullableRandomInt(),
                verticalPosition = RandomUtil.nullableRandomInt(),
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub values instead of nulls, so calling build with no setter gives a
            // randomly filled instance.
            return stub().toBuilder()
        }
    }
}
