package illustration

import android.widget.ImageView
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import icons.IconRenderer
import icons.Palette
import monitoring.ErrorCode

/**
 * Draws a platform illustration into an image view: its styled icon through the icon set. An
 * illustration without one (a URL image, which nothing here loads) shows the style's fallback
 * drawable.
 */
object LoggingConfigSource {

    class Style private constructor(val variant: CacheSource.Variant, val fallbackRes: Int) {
        companion object {
            @JvmStatic
            fun create(variant: CacheSource.Variant, fallbackRes: Int): Style = Style(variant, fallbackRes)
        }
    }

    @JvmStatic
    fun bindIllustration(
        view: ImageView,
        illustration: PlatformIllustration,
        style: Style,
        styledIconKey: ErrorCode,
        urlImageKey: ErrorCode,
    ) {
        val drawable = illustration.icon?.let {
            IconRenderer.toDrawable(it, view.context, IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), styledIconKey)
        }
        if (drawable != null) {
            view.setImageDrawable(drawable)
        } else {
            view.setImageResource(style.fallbackRes)
        }
    }
}
