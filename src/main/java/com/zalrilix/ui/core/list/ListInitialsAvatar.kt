/*
 * Describes an initials avatar and turns it into ListItemContent. The companion invoke builds
 * FromInitials, and createViewModel wraps an InitialsDrawable with small size and rectangle
 * geometry.
 */
package com.zalrilix.ui.core.list

import android.content.Context
import android.graphics.Color
import com.uber.model.core.generated.types.common.ui.SemanticColor
import app.typography.SemanticColorMapper
import app.ui.initials.InitialsDrawable
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R

sealed class ListInitialsAvatar {

    abstract val initials: CharSequence

    abstract val customColor: SemanticColor?

    abstract val customContentColor: SemanticColor?

    companion object {
        // The defaults give empty initials and theme colours; FromInitials has an internal
        // constructor, so code outside the module creates avatars here.
        operator fun invoke(initials: CharSequence = "",
                            customColor: SemanticColor? = null,
                            customContentColor: SemanticColor? = null
        ): ListInitialsAvatar =
            FromInitials(initials, customColor, customContentColor)
    }

    /**
     * The background and text colours come from the custom SemanticColor when set, else from
     * backgroundAlwaysDark and contentOnColor, with black and white as fallbacks when those have
     * no colour; each !! throws if an attribute does not resolve.
     */
    fun createViewModel(context: Context): ListItemContent {
        return ListItemContent.fromDrawable(
            InitialsDrawable(context, initials,
                customColor?.let { context.resolveAttr(SemanticColorMapper.toColorAttr(it, R.attr.backgroundAlwaysDark))!!.color }
                    ?: context.resolveAttr(R.attr.backgroundAlwaysDark)!!.getColorOrDefault(Color.BLACK),
                textColor = customContentColor?.let { context.resolveAttr(SemanticColorMapper.toColorAttr(it, R.attr.contentOnColor))!!.color }
                    ?: context.resolveAttr(R.attr.contentOnColor)!!.getColorOrDefault(Color.WHITE)
            ),
            Size2.small(),
            Geometry.rectangle()
        )
    }

    data class FromInitials internal constructor(override val initials: CharSequence,
                                                 override val customColor: SemanticColor?,
                                                 override val customContentColor: SemanticColor?)
        : ListInitialsAvatar()
}
