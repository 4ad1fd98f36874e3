/*
 * Holds one delivery option (a title, a curbside flag, a description and an InteractionType) as an
 * immutable value that Gson serializes through the adapter named in the annotation. A DeliveryType
 * can come from the constructor, from Builder, or from stub(), which fills every field from
 * RandomUtil. toBuilder() and Builder.build() convert between the two forms, and neither changes
 * the instance it started from. Because isCurbside already begins with "is", its Kotlin getter
 * keeps that name for Java callers without a JvmName.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models.InteractionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeliveryType_GsonTypeAdapter::class)
data class DeliveryType(
    @get:JvmName("title") val title: String? = null,
    val isCurbside: Boolean? = null,
    @get:JvmName("deliveryDescription") val deliveryDescription: String? = null,
    @get:JvmName("interactionType") val interactionType: InteractionType? = null
) {

    /**
     * Each setter assigns one field and returns the same builder, so calls chain. build() can run
     * any number of times and returns a new DeliveryType holding the fields as they stand at that
     * moment.
     */
    open class Builder(
        private var title: String? = null,
        private var isCurbside: Boolean? = null,
        private var deliveryDescription: String? = null,
        private var interactionType: InteractionType? = null
    ) {

        open fun title(title: String?): Builder = apply { this.title = title }
        open fun isCurbside(isCurbside: Boolean?): Builder = apply { this.isCurbside = isCurbside }
        open fun deliveryDescription(deliveryDescription: String?): Builder = apply { this.deliveryDescription = deliveryDescription }
        open fun interactionType(interactionType: InteractionType?): Builder = apply { this.interactionType = interactionType }

        open fun build(): DeliveryType =
            DeliveryType(title, isCurbside, deliveryDescription, interactionType)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * These defaults are the random values of a fresh stub, not nulls; builder() is the way to
         * start from all-null fields.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): DeliveryType = DeliveryType(
            title = RandomUtil.nullableRandomString(),
            isCurbside = RandomUtil.nullableRandomBoolean(),
            deliveryDescription = RandomUtil.nullableRandomString(),
            interactionType = RandomUtil.nullableRandomMemberOf(InteractionType::class.java)
        )
    }

    fun toBuilder(): Builder =
        Builder(title, isCurbside, deliveryDescription, interactionType)
}
