package platform

import androidx.annotation.AttrRes
import com.zalrilix.presidio.freight.R

/** Image tints a binder falls back to when the bound icon names no colour of its own. */
object IdImage {

    /** TRANSPARENT leaves the icon's own colours as drawn. */
    enum class Palette(@AttrRes val attr: Int?) {
        TRANSPARENT(null),
        CONTENT_PRIMARY(R.attr.contentPrimary),
    }
}
