/*
 * Pairs an optional Image with an optional CallToAction as an immutable value, with the same
 * hand-written copy, destructuring, equality, Builder and stub members as Image, so a field change
 * must be made in each of them.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Accessors stay open and keep plain Java names such as image().
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(ImageCallToAction_GsonTypeAdapter::class)
open class ImageCallToAction(
    @get:JvmName("image") open val image: Image? = null,
    @get:JvmName("cta") open val cta: CallToAction? = null
) {

    open fun toBuilder(): Builder = Builder(
        image, cta
    )

    operator fun component1(): Image? = image

    operator fun component2(): CallToAction? = cta

    fun copy(
        image: Image? = this.image,
        cta: CallToAction? = this.cta
    ): ImageCallToAction = ImageCallToAction(image, cta)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageCallToAction) return false
        if (image != other.image) return false
        if (cta != other.cta) return false
        return true
    }

    /**
     * Combines the hashes as image * 31 + cta with null as 0: both null gives 0, and only cta set
     * gives just cta's hash.
     */
    override fun hashCode(): Int = (image?.hashCode() ?: 0) * 31 + (cta?.hashCode() ?: 0)

    override fun toString(): String = "ImageCallToAction(image=$image, cta=$cta)"

    /**
     * Setters mutate this builder and return it for chaining; each build call makes a new
     * ImageCallToAction from the current values.
     */
    open class Builder (
        private var image: Image? = null,
        private var cta: CallToAction? = null
) {

        open fun image(image: Image?): Builder = apply { this.image = image }

        open fun cta(cta: CallToAction?): Builder = apply { this.cta = cta }

        open fun build(): ImageCallToAction = ImageCallToAction(
            image, cta
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
fun builderWithDefaults(): ImageCallToAction.Builder {
            return stub().toBuilder()
        }

        /**
         * Nests Image.stub() and CallToAction.stub() inside RandomUtil.nullableOf, so each part
         * comes from its own stub.
         */
        @JvmStatic
fun stub(): ImageCallToAction {
            return ImageCallToAction(
                image = RandomUtil.nullableOf { Image.stub() },
                cta = RandomUtil.nullableOf { CallToAction.stub() }
            )
        }
    }
}
