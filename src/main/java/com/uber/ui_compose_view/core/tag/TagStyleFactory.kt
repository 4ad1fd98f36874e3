/*
 * Builds tag colors for three states (inactive, active and disabled) from optional custom style
 * data. Every color slot follows the same path. It takes the data's semantic color, or a default
 * for that slot when the data returns null, and maps it through SemanticColorMapper to a theme
 * attribute. It then resolves that attribute against the context and wraps the result in a Compose
 * Color. All twelve lookups pass the same error code, BaseTag.errorCodes.BASE_TAG_COLOR, so the
 * code does not show which slot was being resolved.
 */
package com.uber.ui_compose_view.core.tag

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.ui.color.ColorSet
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.TagViewModelCustomStyleData
import com.zalrilix.ui.core.resolveAttr
import semanticcolor.SemanticColorMapper
import app.ui.tag.TagColorsConfiguration
import com.zalrilix.presidio.freight.R

/**
 * Holds no state of its own, and every input comes through the arguments of createCustomStyle.
 */
object TagStyleFactory {

    /**
     * Colors are resolved eagerly against the given context, so the returned configuration
     * reflects that context's theme at the time of the call.
     */
    fun createCustomStyle(context: Context, data: TagViewModelCustomStyleData): TagColorsConfiguration {
        // Inactive defaults are a primary background, an accent border, and CONTENT_PRIMARY for
        // both content and icon. The content and icon slots wrap their default in a SemanticColor
        // and add R.attr.contentPrimary as a default attribute. The background and border slots
        // use the two-argument mapper call.
        val inactive = ColorSet(
            backgroundColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.inactiveBackgroundColor() ?: SemanticBackgroundColor.BACKGROUND_PRIMARY,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            borderColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.inactiveBorderColor() ?: SemanticBorderColor.BORDER_ACCENT,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            contentColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.inactiveContentColor()
                    ?: SemanticColor.createTextColor(SemanticTextColor.CONTENT_PRIMARY),
                R.attr.contentPrimary,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            iconColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.inactiveIconColor()
                    ?: SemanticColor.createTextColor(SemanticTextColor.CONTENT_PRIMARY),
                R.attr.contentPrimary,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue())
        )

        // The active set differs from the inactive one only in its background default, which is
        // BACKGROUND_ACCENT instead of BACKGROUND_PRIMARY. The border, content and icon defaults
        // are the same.
        val active = ColorSet(
            backgroundColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.activeBackgroundColor() ?: SemanticBackgroundColor.BACKGROUND_ACCENT,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            borderColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.activeBorderColor() ?: SemanticBorderColor.BORDER_ACCENT,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            contentColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.activeContentColor()
                    ?: SemanticColor.createTextColor(SemanticTextColor.CONTENT_PRIMARY),
                R.attr.contentPrimary,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            iconColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.activeIconColor()
                    ?: SemanticColor.createTextColor(SemanticTextColor.CONTENT_PRIMARY),
                R.attr.contentPrimary,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue())
        )

        // Disabled defaults change the border to BORDER_STATE_DISABLED, and change content and
        // icon to CONTENT_STATE_DISABLED with R.attr.contentStateDisabled as the default
        // attribute. The background default stays BACKGROUND_PRIMARY. For example, data that sets
        // only disabledBorderColor still gets the disabled content and icon colors here.
        val disabled = ColorSet(
            backgroundColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.disabledBackgroundColor() ?: SemanticBackgroundColor.BACKGROUND_PRIMARY,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            borderColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.disabledBorderColor() ?: SemanticBorderColor.BORDER_STATE_DISABLED,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            contentColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.disabledContentColor()
                    ?: SemanticColor.createTextColor(SemanticTextColor.CONTENT_STATE_DISABLED),
                R.attr.contentStateDisabled,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue()),
            iconColor = Color(context.resolveAttr(SemanticColorMapper.resolve(
                data.disabledIconColor()
                    ?: SemanticColor.createTextColor(SemanticTextColor.CONTENT_STATE_DISABLED),
                R.attr.contentStateDisabled,
                BaseTag.errorCodes.BASE_TAG_COLOR
            )).resolvedValue())
        )

        // Groups the three sets by state. No slot is left unresolved, because every null input
        // above is replaced by a default before the lookup.
        return TagColorsConfiguration(
            inactiveColorSet = inactive,
            activeColorSet = active,
            disabledColorSet = disabled
        )
    }
}
