/*
 * Holds an immutable header item made of an optional BackgroundColor and an optional Image. It can
 * be built directly, through Builder, or through stub, which fills both fields via RandomUtil.
 * toBuilder copies both fields into a Builder, and build copies them back into a new instance, so
 * a round trip gives an equal object.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StandardHeaderItem_GsonTypeAdapter::class)
data class StandardHeaderItem(
    @get:JvmName("backgroundColor") val backgroundColor: BackgroundColor? = null,
    @get:JvmName("image") val image: Image? = null,

    ) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() =
            StandardHeaderItem(
                backgroundColor = RandomUtil.nullableOf { BackgroundColor.stub() },
                image = RandomUtil.nullableOf { Image.stub() }
            )
    }

    fun toBuilder() = Builder(
        backgroundColor = backgroundColor,
        image = image,
    )

    open class Builder(
        private var backgroundColor: BackgroundColor? = null,
        private var image: Image? = null
    ) {
        // Each setter returns the same Builder via apply, so calls chain, and passing null clears
        // the field.
        open fun backgroundColor(backgroundColor: BackgroundColor?) =
            apply { this.backgroundColor = backgroundColor }

        open fun image(image: Image?) = apply { this.image = image }
        open fun build(): StandardHeaderItem {
            return StandardHeaderItem(
                backgroundColor = backgroundColor,
                image = image,
            )
        }
    }
}
