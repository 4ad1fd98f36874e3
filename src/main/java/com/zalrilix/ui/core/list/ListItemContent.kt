/*
 * Models the image shown in a list item as one of four immutable variants: a resource ID, a
 * platform illustration, a URL or a Drawable. Every variant carries the shared size, geometry,
 * accessibility description and optional background color. Size and geometry default to
 * Size2.small() and the Circle singleton. Callers usually build values through the companion
 * factories, which forward their arguments and pin backgroundColor to null, except the second
 * fromDrawable overload, which requires a color. Because the class is sealed, a when over it can
 * cover the variants without an else branch.
 */
package com.zalrilix.ui.core.list

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration

/**
 * Sealed class representing different types of content that can be displayed in list items.
 */
sealed class ListItemContent {
    abstract val size: Size2
    abstract val geometry: Geometry
    /**
     * Null when the caller passed no description.
     */
    abstract val contentDescription: CharSequence?

    /**
     * Background color of the content, or null if none is set.
     */
    abstract val backgroundColor: Int?

    /**
     * Create content from resource ID
     */
    data class FromRes(
        val resId: Int,
        override val size: Size2 = Size2.small(),
        override val geometry: Geometry = Geometry.circle(),
        override val contentDescription: CharSequence? = null,
        override val backgroundColor: Int? = null
    ) : ListItemContent()

    /**
     * Create content from PlatformIllustration
     */
    data class FromPlatformIllustration(
        val platformIllustration: PlatformIllustration,
        val backgroundDrawable: Int? = null,
        override val size: Size2 = Size2.small(),
        override val geometry: Geometry = Geometry.Circle,
        override val contentDescription: CharSequence? = null,
        override val backgroundColor: Int? = null
    ) : ListItemContent()

    /**
     * Create content from URL string
     */
    data class FromUrl(
        val url: String,
        override val size: Size2 = Size2.small(),
        override val geometry: Geometry = Geometry.circle(),
        override val contentDescription: CharSequence? = null,
        val colorFilter: ColorFilter?,
        override val backgroundColor: Int? = null,
        val errorDrawableProvider: ((Context) -> Drawable)?
    ) : ListItemContent()

    /**
     * Create content from Drawable object
     */
    data class FromDrawable(
        val drawable: Drawable,
        override val size: Size2 = Size2.small(),
        override val geometry: Geometry = Geometry.circle(),
        override val contentDescription: CharSequence? = null,
        override val backgroundColor: Int? = null
    ) : ListItemContent()

    companion object {
        /**
         * Create content from resource ID
         */
        @JvmStatic
        @JvmOverloads
        fun fromRes(
            resId: Int,
            size: Size2 = Size2.small(),
            geometry: Geometry = Geometry.circle(),
            contentDescription: CharSequence? = null
        ): ListItemContent {
            // The background color is always null here; construct FromRes directly to give it one.
            return FromRes(resId, size, geometry, contentDescription, null)
        }

        /**
         * Create content from URL string
         */
        fun fromUrl(
            url: String,
            size: Size2 = Size2.small(),
            geometry: Geometry = Geometry.circle(),
            contentDescription: CharSequence? = null,
            colorFilter: ColorFilter? = null,
            errorDrawableProvider: ((Context) -> Drawable)? = null
        ): ListItemContent {
            // Named arguments are used because FromUrl declares no defaults for colorFilter and
            // errorDrawableProvider. This factory supplies null for both, so fromUrl("…") alone
            // compiles while the constructor would not.
            return FromUrl(
                url = url,
                size = size,
                geometry = geometry,
                contentDescription = contentDescription,
                colorFilter = colorFilter,
                backgroundColor = null,
                errorDrawableProvider = errorDrawableProvider
            )
        }

        /**
         * Create content from PlatformIllustration
         */
        @JvmStatic
        @JvmOverloads
        fun fromPlatformIllustration(
            platformIllustration: PlatformIllustration,
            backgroundDrawable: Int? = null,
            size: Size2 = Size2.small(),
            geometry: Geometry = Geometry.Circle,
            contentDescription: CharSequence? = null
        ): ListItemContent {
            // backgroundDrawable is a separate Int slot from backgroundColor, which this factory
            // leaves null.
            return FromPlatformIllustration(
                platformIllustration = platformIllustration,
                backgroundDrawable = backgroundDrawable,
                size = size,
                geometry = geometry,
                contentDescription = contentDescription,
                backgroundColor = null
            )
        }

        /**
         * Create content from Drawable object
         */
        @JvmStatic
        @JvmOverloads
        fun fromDrawable(
            drawable: Drawable,
            size: Size2 = Size2.small(),
            geometry: Geometry = Geometry.circle(),
            contentDescription: CharSequence? = null
        ): ListItemContent {
            return FromDrawable(drawable, size, geometry, contentDescription, null)
        }

        // The required Int second parameter separates this from the overload above:
        // fromDrawable(d, color) resolves here, while fromDrawable(d, Size2.large()) resolves to
        // the first.
        fun fromDrawable(
            drawable: Drawable,
            backgroundColor: Int,
            size: Size2 = Size2.small(),
            geometry: Geometry = Geometry.circle(),
            contentDescription: CharSequence? = null
        ): ListItemContent {
            // The color goes into the last constructor slot, backgroundColor.
            return FromDrawable(drawable, size, geometry, contentDescription, backgroundColor)
        }
    }
}
