/*
 * Holds display styling as five optional fields: fillColor, fillOpacity, stokeWidth, stokeColor
 * and layer. Each field has its own value type. Every field defaults to null, so build never fails
 * and builder().build() equals GeoDisplayStyle(). toBuilder copies all five fields into a Builder.
 * In the companion, builderWithDefaults fills each field through a RandomUtil helper paired with a
 * wrap function, and stub builds from that builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GeoDisplayStyle_GsonTypeAdapter::class)
@ThriftElement
data class GeoDisplayStyle(@Property @get:JvmName("fillColor") val fillColor: HexColorValue? = null, @Property @get:JvmName("fillOpacity") val fillOpacity: Opacity? = null, @Property @get:JvmName("stokeWidth") val stokeWidth: PixelCount? = null, @Property @get:JvmName("stokeColor") val stokeColor: HexColorValue? = null, @Property @get:JvmName("layer") val layer: RenderLayer? = null) {

    fun toBuilder() = Builder(
            fillColor = fillColor,
            fillOpacity = fillOpacity,
            stokeWidth = stokeWidth,
            stokeColor = stokeColor,
            layer = layer
    )

    @ThriftElement.Builder
    class Builder(private var fillColor: HexColorValue? = null, private var fillOpacity: Opacity? = null, private var stokeWidth: PixelCount? = null, private var stokeColor: HexColorValue? = null, private var layer: RenderLayer? = null) {

        fun fillColor(fillColor: HexColorValue?) = apply { this.fillColor = fillColor }
        fun fillOpacity(fillOpacity: Opacity?) = apply { this.fillOpacity = fillOpacity }
        fun stokeWidth(stokeWidth: PixelCount?) = apply { this.stokeWidth = stokeWidth }
        fun stokeColor(stokeColor: HexColorValue?) = apply { this.stokeColor = stokeColor }
        fun layer(layer: RenderLayer?) = apply { this.layer = layer }
        // Arguments are passed by position, so their order must stay in step with the
        // constructor's parameter order. No field is required, so there is no null check and no
        // @RequiredMethods.
        fun build() = GeoDisplayStyle(this.fillColor, this.fillOpacity, this.stokeWidth, this.stokeColor, this.layer)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .fillColor(RandomUtil.nullableRandomStringTypedef(HexColorValue::wrap))
                .fillOpacity(RandomUtil.nullableRandomDoubleTypedef(Opacity.Companion::wrap))
                .stokeWidth(RandomUtil.nullableRandomIntTypedef(PixelCount.Companion::wrap))
                .stokeColor(RandomUtil.nullableRandomStringTypedef(HexColorValue::wrap))
                .layer(RandomUtil.nullableRandomDoubleTypedef(RenderLayer.Companion::wrap))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
