/*
 * Pairs an optional Image with an optional CallToAction as one Gson-serialized value, with the
 * same builder, toBuilder and stub helpers as Image.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ImageCallToAction_GsonTypeAdapter::class)
data class ImageCallToAction(
    @get:JvmName("image") val image: Image? = null,
    @get:JvmName("cta") val cta: CallToAction? = null
) {

    open class Builder(
        private var image: Image? = null,
        private var cta: CallToAction? = null
    ) {

        open fun image(image: Image?): Builder = apply { this.image = image }
        open fun cta(cta: CallToAction?): Builder = apply { this.cta = cta }
        open fun build(): ImageCallToAction = ImageCallToAction(
            image = image,
            cta = cta
        )
    }

    /**
     * Copies both fields into a new Builder, so edits made there leave this instance untouched.
     */
    fun toBuilder(): Builder = Builder(image, cta)

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): ImageCallToAction = ImageCallToAction(
            RandomUtil.nullableOf { Image.stub() },
            RandomUtil.nullableOf { CallToAction.stub() }
        )
    }
}
