/*
 * Holds an immutable image description of nine nullable properties, each defaulting to null, and
 * hand-writes the data-class members (componentN, copy, equals, hashCode, toString) over all nine
 * in constructor order. Builder keeps the same nine values as private mutable fields; toBuilder
 * fills one from an Image and build makes an Image from it, both by position. Adding or reordering
 * a property therefore means changing the constructor, toBuilder, copy, the component functions,
 * equals, hashCode, toString, Builder and stub together.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.crack.image.proc.ResponsiveImagesByFormat
import com.uber.model.core.internal.RandomUtil

// Accessors stay open and keep plain Java names such as url().
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(Image_GsonTypeAdapter::class)
open class Image(
    @get:JvmName("url") open val url: String? = null,
    @get:JvmName("overlayOpacity") open val overlayOpacity: Int? = null,
    @get:JvmName("scaleAspect") open val scaleAspect: ScaleAspect? = null,
    @get:JvmName("responsiveImagesByFormat") open val responsiveImagesByFormat: ResponsiveImagesByFormat? = null,
    @get:JvmName("width") open val width: Int? = null,
    @get:JvmName("height") open val height: Int? = null,
    @get:JvmName("backgroundColor") open val backgroundColor: BackgroundColor? = null,
    @get:JvmName("cornerRadius") open val cornerRadius: Int? = null,
    @get:JvmName("placeholder") open val placeholder: ImagePlaceholder? = null
) {

    /**
     * Arguments go to Builder by position, so their order must match Builder's constructor; width
     * and height are both Int?, so swapping them would still compile but exchange the values.
     */
    open fun toBuilder(): Builder = Builder(
        url, overlayOpacity, scaleAspect, responsiveImagesByFormat, width, height, backgroundColor, cornerRadius, placeholder
    )

    /**
     * The component functions allow destructuring such as val (url, opacity) = image; their
     * numbering follows constructor order.
     */
    operator fun component1(): String? = url

    operator fun component2(): Int? = overlayOpacity

    operator fun component3(): ScaleAspect? = scaleAspect

    operator fun component4(): ResponsiveImagesByFormat? = responsiveImagesByFormat

    operator fun component5(): Int? = width

    operator fun component6(): Int? = height

    operator fun component7(): BackgroundColor? = backgroundColor

    operator fun component8(): Int? = cornerRadius

    operator fun component9(): ImagePlaceholder? = placeholder

    /**
     * Each default reads the current value, so image.copy(width = 100) keeps the other eight
     * fields and replaces only width; the result is a plain Image even when called on a subclass.
     */
    fun copy(
        url: String? = this.url,
        overlayOpacity: Int? = this.overlayOpacity,
        scaleAspect: ScaleAspect? = this.scaleAspect,
        responsiveImagesByFormat: ResponsiveImagesByFormat? = this.responsiveImagesByFormat,
        width: Int? = this.width,
        height: Int? = this.height,
        backgroundColor: BackgroundColor? = this.backgroundColor,
        cornerRadius: Int? = this.cornerRadius,
        placeholder: ImagePlaceholder? = this.placeholder
    ): Image = Image(
        url, overlayOpacity, scaleAspect, responsiveImagesByFormat, width, height, backgroundColor, cornerRadius, placeholder
    )

    /**
     * Equal only when all nine fields are equal, nested values using their own equals; the
     * is-check lets a subclass instance compare equal to a base Image with the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false
        if (url != other.url) return false
        if (overlayOpacity != other.overlayOpacity) return false
        if (scaleAspect != other.scaleAspect) return false
        if (responsiveImagesByFormat != other.responsiveImagesByFormat) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (backgroundColor != other.backgroundColor) return false
        if (cornerRadius != other.cornerRadius) return false
        return placeholder == other.placeholder
    }

    /**
     * Folds the fields in constructor order with multiplier 31, null counting as 0, so equal
     * objects hash alike. With cornerRadius 8 and every other field null the result is 8 * 31 + 0
     * = 248; large values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = result * 31 + (overlayOpacity?.hashCode() ?: 0)
        result = result * 31 + (scaleAspect?.hashCode() ?: 0)
        result = result * 31 + (responsiveImagesByFormat?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + (cornerRadius?.hashCode() ?: 0)
        result = result * 31 + (placeholder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Image(url=$url, overlayOpacity=$overlayOpacity, scaleAspect=$scaleAspect, " +
            "responsiveImagesByFormat=$responsiveImagesByFormat, width=$width, height=$height, " +
            "backgroundColor=$backgroundColor, cornerRadius=$cornerRadius, placeholder=$placeholder)"

    /**
     * Setters change the builder in place and return it for chaining; build can be called again
     * after more setters, each call giving a new Image from the values held then.
     */
    open class Builder (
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

        open fun build(): Image = Image(
            url, overlayOpacity, scaleAspect, responsiveImagesByFormat, width, height, backgroundColor, cornerRadius, placeholder
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Seeds the Builder from stub(), so setters override just the fields a caller names and
         * the rest keep the stub's values.
         */
        @JvmStatic
fun builderWithDefaults(): Image.Builder {
            return stub().toBuilder()
        }

        /**
         * Fills each field through RandomUtil: plain values directly, ScaleAspect and
         * ImagePlaceholder by class, and ResponsiveImagesByFormat and BackgroundColor through
         * their own stub() inside nullableOf.
         */
        @JvmStatic
fun stub(): Image {
            return Image(
                url = RandomUtil.nullableRandomString(),
                overlayOpacity = RandomUtil.nullableRandomInt(),
                scaleAspect = RandomUtil.nullableRandomMemberOf(ScaleAspect::class.java),
                responsiveImagesByFormat = RandomUtil.nullableOf { ResponsiveImagesByFormat.stub() },
                width = RandomUtil.nullableRandomInt(),
                height = RandomUtil.nullableRandomInt(),
                backgroundColor = RandomUtil.nullableOf { BackgroundColor.stub() },
                cornerRadius = RandomUtil.nullableRandomInt(),
                placeholder = RandomUtil.nullableRandomMemberOf(ImagePlaceholder::class.java)
            )
        }
    }
}
