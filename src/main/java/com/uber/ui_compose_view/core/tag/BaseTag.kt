package com.uber.ui_compose_view.core.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.compose.ui.graphics.toArgb
import app.ui.color.ColorSet
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode

/**
 * A tag: a short label on a rounded fill with a border, coloured by its state (disabled, else
 * activated, else inactive) from one [ColorSet] per state.
 */
open class BaseTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseTextView(context, attrs, defStyle) {

    private var inactive: ColorSet? = null
    private var active: ColorSet? = null
    private var disabled: ColorSet? = null

    fun setLabel(label: CharSequence?) {
        text = label
    }

    fun setColors(inactive: ColorSet, active: ColorSet, disabled: ColorSet) {
        this.inactive = inactive
        this.active = active
        this.disabled = disabled
        applyColors()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyColors()
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        applyColors()
    }

    private fun applyColors() {
        val set = (if (!isEnabled) disabled else if (isActivated) active else inactive) ?: return
        setTextColor(set.content.toArgb())
        background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.ub__base_tag_corner_radii)
            setColor(set.background.toArgb())
            setStroke(resources.getDimensionPixelSize(R.dimen.ub__base_tag_border_stroke), set.border.toArgb())
        }
    }

    /** Errors a tag reports, e.g. when a server colour can't be resolved. */
    enum class errorCodes : ErrorCode {
        BASE_TAG_COLOR
    }
}
