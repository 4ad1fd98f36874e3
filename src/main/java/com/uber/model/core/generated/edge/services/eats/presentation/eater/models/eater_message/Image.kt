/*
 * Holds the optional display settings of an image in an eater message as an immutable value, with
 * Gson serialization handled by the adapter class named in the annotation. Instances come from the
 * constructor, from the mutable Builder, or from toBuilder to copy and adjust an existing one,
 * while stub fills the fields from RandomUtil helpers.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.eats_image.ResponsiveImagesByFormat
import com.uber.model.core.internal.RandomUtil

/**
 * Every field is nullable and defaults to null, so Image() is valid; the JvmName getters let Java
 * callers write image.url() rather than getUrl().
 */
@GsonSerializable(Image_GsonTypeAdapter::class)
data class Image(
    @get:JvmName("url") val url: String? = null,
    @get:JvmName("overlayOpacity") val overlayOpacity: Int? = null,
    @get:JvmName("scaleAspect") val scaleAspect: ScaleAspect? = null,
    @get:JvmName("responsiveImagesByFormat") val responsiveImagesByFormat: ResponsiveImagesByFormat? = null,
    @get:JvmName("width") val width: Int? = null,
    @get:JvmName("height") val height: Int? = null,
    @get:JvmName("backgroundColor") val backgroundColor: BackgroundColor? = null,
    @get:JvmName("cornerRadius") val cornerRadius: Int? = null,
    @get:JvmName("placeholder") val placeholder: ImagePlaceholder? = null
) {

    /**
     * Builder keeps its own mutable copies of the nine fields; Builder() starts with all of them
     * null, and each setter returns this same builder so calls chain.
     */
    open class Builder(
        private var url: String? = null,
        private var overlayOpacity: Int? = null,
        private var scaleAspect: ScaleAspect? = null,
        private var responsiveImagesByFormat: ResponsiveImagesByFormat? = null,
        private var width: Int? = null,
        private var height: Int? = null,
        private var backgroundColor: BackgroundColor? = null,
        private var cornerRadius: Int? = null,
        private var placeholder: ImagePlaceholder? = null
    ) {

        open fun url(url: String?): Builder = apply { this.url = url }
        open fun overlayOpacity(overlayOpacity: Int?): Builder = apply { this.overlayOpacity = overlayOpacity }
        open fun scaleAspect(scaleAspect: ScaleAspect?): Builder = apply { this.scaleAspect = scaleAspect }
        open fun responsiveImagesByFormat(responsiveImagesByFormat: ResponsiveImagesByFormat?): Builder = apply { this.responsiveImagesByFormat = responsiveImagesByFormat }
        open fun width(width: Int?): Builder = apply { this.width = width }
        open fun height(height: Int?): Builder = apply { this.height = height }
        open fun backgroundColor(backgroundColor: BackgroundColor?): Builder = apply { this.backgroundColor = backgroundColor }
        open fun cornerRadius(cornerRadius: Int?): Builder = apply { this.cornerRadius = cornerRadius }
        open fun placeholder(placeholder: ImagePlaceholder?): Builder = apply { this.placeholder = placeholder }
        /**
         * Each call makes a new Image from the current values, so one builder can produce several
         * instances, and later setter calls do not alter the ones already built.
         */
        open fun build(): Image = Image(
            url = url,
            overlayOpacity = overlayOpacity,
            scaleAspect = scaleAspect,
            responsiveImagesByFormat = responsiveImagesByFormat,
            width = width,
            height = height,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
            placeholder = placeholder
        )
    }

    /**
     * Arguments go by position and must follow the Builder constructor order; since
     * overlayOpacity, width, height and cornerRadius are all Int, a swap would still compile but
     * mix up the values.
     */
    fun toBuilder(): Builder = Builder(
        url,
        overlayOpacity,
        scaleAspect,
        responsiveImagesByFormat,
        width,
        height,
        backgroundColor,
        cornerRadius,
        placeholder
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): Image = Image(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomInt(),
            RandomUtil.nullableRandomMemberOf(ScaleAspect::class.java),
            RandomUtil.nullableOf { ResponsiveImagesByFormat.stub() },
            RandomUtil.nullableRandomInt(),
            RandomUtil.nullableRandomInt(),
            RandomUtil.nullableOf { BackgroundColor.stub() },
            RandomUtil.nullableRandomInt(),
            RandomUtil.nullableRandomMemberOf(ImagePlaceholder::class.java)
        )
    }
}
