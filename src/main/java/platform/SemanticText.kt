package platform

import androidx.annotation.AttrRes
import com.zalrilix.presidio.freight.R

/** Text colours a binder falls back to when the bound text names no colour of its own. */
object SemanticText {

    enum class Palette(@AttrRes val attr: Int) {
        CONTENT_PRIMARY(R.attr.contentPrimary),
    }
}
