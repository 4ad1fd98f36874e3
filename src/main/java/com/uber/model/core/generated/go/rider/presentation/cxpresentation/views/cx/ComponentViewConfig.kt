/*
 * Holds two optional view settings, componentSize and carouselStyle, with a Builder to set them
 * one at a time. toBuilder() copies an instance into a Builder and build() turns it back into a
 * new instance, so a change is made by copying rather than by mutating. builderWithDefaults()
 * starts this round trip from stub().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ComponentViewConfig_GsonTypeAdapter::class)
data class ComponentViewConfig(

    @get:JvmName("componentSize")
    val componentSize: ComponentSize? = null,

    @get:JvmName("carouselStyle")
    val carouselStyle: CarouselStyle? = null
    ) {

    fun toBuilder(): Builder = Builder(
        componentSize,
        carouselStyle
    )

    open class Builder(
        private var componentSize: ComponentSize? = null,
        private var carouselStyle: CarouselStyle? = null
    ) {
        open fun componentSize(componentSize: ComponentSize?): Builder = apply {
            this.componentSize = componentSize
        }

        open fun carouselStyle(carouselStyle: CarouselStyle?): Builder = apply {
            this.carouselStyle = carouselStyle
        }

        // Neither field is required, so build() never throws. A Builder with nothing set yields a
        // config with both fields null.
        open fun build(): ComponentViewConfig {
            val componentSize = componentSize
            val carouselStyle = carouselStyle
            return ComponentViewConfig(
                componentSize,
                carouselStyle)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() = ComponentViewConfig(
            componentSize = RandomUtil.nullableRandomMemberOf(ComponentSize::class.java),
            carouselStyle = RandomUtil.nullableRandomMemberOf(CarouselStyle::class.java)
        )
    }
}
