package illustration

import android.widget.ImageView
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import icons.IconRenderer
import icons.Palette
import monitoring.ErrorCode

/**
 * Stand-in renderer for platform illustrations: draws the illustration's styled icon into the image
 * view, sized by the dimension resource when one is given. URL images are not fetched; the view is
 * then left empty.
 */
object IllustrationRenderer {

    class RenderOptions private constructor(val color: IconColorSpec.Color, val dimensionRes: Int) {
        companion object {
            @JvmStatic
            fun create(color: IconColorSpec.Color, dimensionRes: Int): RenderOptions = RenderOptions(color, dimensionRes)
        }
    }

    @JvmStatic
    fun renderIllustration(
        view: ImageView,
        illustration: PlatformIllustration,
        options: RenderOptions,
        iconKey: ErrorCode,
        urlImageKey: ErrorCode
    ) {
        val icon = illustration.icon
        if (icon != null) {
            renderStyledIcon(icon, view, options, iconKey)
        } else {
            view.setImageDrawable(null)
        }
    }

    @JvmStatic
    fun renderStyledIcon(icon: StyledIcon, view: ImageView, options: RenderOptions, key: ErrorCode) {
        if (options.dimensionRes != 0) {
            val size = view.resources.getDimensionPixelSize(options.dimensionRes)
            view.layoutParams?.let {
                it.width = size
                it.height = size
                view.layoutParams = it
            }
        }
        view.setImageDrawable(IconRenderer.toDrawable(icon, view.context, IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), key))
    }
}
