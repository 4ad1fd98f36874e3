/*
 * Warning card that inflates its layout into itself and shows an icon beside a message. Its size,
 * background, elevation and padding are fixed once in init, and setIcon, setMessage and
 * setLineCount then change only the content. Whether icons use the outlined style comes from a
 * feature flag that is read on the first setIcon call and cached for the life of the view.
 */
package com.zalrilix.android.nav

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.tintWithColorStateList
import com.zalrilix.ui.core.text.BaseTextView
import drawablecompat.ContextDrawables
import featureflags.AnalyticsFeatureProvider
import iconset.IconSet
import iconset.IconSetStyle
import com.zalrilix.presidio.freight.R
import app.mode.ViewMode

internal class WarningView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attributeSet, defStyleAttr) {

    private val iconView: BaseImageView
    private val messageView: BaseTextView

    private val outlinedIconsLazy = lazy {
        AnalyticsFeatureProvider.get(context)
            .features()
            .isEnabled("eats_platform_mobile", "outlined_base_icons")
    }

    init {
        // inflate returns this view as the root, so the apply block configures the warning
        // container itself rather than the inflated child.
        inflate(
            context,
            R.layout.ub__nav_warning_view,
            this
        ).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            background = ContextDrawables.get(context, R.drawable.ub__nav_warning_view_background)
            elevation = resources.getDimension(R.dimen.ui__elevation_medium)

            val minimumWidth = resources
                .getDimension(R.dimen.ub__nav_warning_width)
                .toInt()
            setWarningWidth(minimumWidth)


            val verticalPadding = resources
                .getDimension(R.dimen.ub__nav_warning_padding_vertical)
                .toInt()
            val horizontalPadding = resources
                .getDimension(R.dimen.ub__nav_warning_padding_horizontal)
                .toInt()
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }

        // These lookups need the layout inflated above, so they must stay after it.
        iconView = findById(R.id.icon)
        messageView = findById(R.id.message)
    }

    private val showUnchecked: Boolean
        get() = outlinedIconsLazy.value

    fun setIcon(icon: PlatformIcon) {
        // Both branches resolve for the warning view mode, and a null result from either throws at
        // the !!. The drawable is then tinted with the theme's inverse on-colour.
        val drawable = if (showUnchecked) {
            IconSet.resolve(
                context,
                icon,
                IconSetStyle.OUTLINED,
                ViewMode.WARNING_VIEW
            )
        } else {
            IconSet.resolve(
                context,
                icon,
                ViewMode.WARNING_VIEW
            )
        }!!.tintWithColorStateList(
            context.resolveAttr(
                R.attr.contentOnColorInverse
            ).color
        )
        iconView.setImageDrawable(drawable)
    }

    /**
     * Equal min and max make the message take exactly this many lines, reserving the height even
     * for shorter text.
     */
    fun setLineCount(lines: Int) {
        messageView.apply {
            minLines = lines
            maxLines = lines
        }
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
