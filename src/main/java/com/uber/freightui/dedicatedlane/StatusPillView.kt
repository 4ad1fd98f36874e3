/*
 * Shows a colored status chip with optional secondary text. Null text hides the chip or the
 * secondary line. Null colors fall back to a default color resource and to the textPrimary theme
 * attribute.
 */
package com.uber.freightui.dedicatedlane

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalrilix.ui.core.UChip
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R
class StatusPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    private val chip: UChip by lazy { findViewById<UChip>(R.id.status_pill)!! }
    private val secondaryText: UTextView by lazy { findViewById<UTextView>(R.id.status_secondary_text)!! }

    fun setChipColor(color: Int?) {
        // The fallback is a color resource id, so callers pass resource ids here, not resolved
        // color values.
        chip.setStateColor(
            color ?: R.color.ub__ui_core_v3_blue50
        )
    }

    fun setChipText(text: CharSequence?) {
        chip.text = text
        chip.visibility = text?.let { View.VISIBLE } ?: View.GONE
    }

    fun setSecondaryText(text: CharSequence?) {
        secondaryText.text = text
        secondaryText.visibility = text?.let { View.VISIBLE } ?: View.GONE
    }

    // textColor is a theme attribute that is resolved to a color
    fun setChipTextColor(textColor: Int?) {
        // The !! throws if the attribute does not resolve in this view's theme.
        chip.setTextColor(
            context.resolveAttr(
                (textColor ?: R.attr.textPrimary)
            )!!.color
        )
    }

}
