/*
 * A header with a title, a subtitle, a status chip and optional secondary status text. The
 * nullable setters hide their view with GONE on null and show it otherwise. A null style or color
 * falls back to a default blue or to the primary text attribute.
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

class TitleAndStatusPillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    private val title: UTextView by lazy { findViewById<UTextView>(R.id.title)!! }

    private val subTitle: UTextView by lazy { findViewById<UTextView>(R.id.sub_title)!! }

    private val statusPill: UChip by lazy { findViewById<UChip>(R.id.status_pill)!! }

    private val statusSecondaryText: UTextView by lazy { findViewById<UTextView>(R.id.status_secondary_text)!! }

    fun setStatusPillStyle(style: Int?) {
        // style is used as a color resource id, the same kind as the blue50 fallback used when it
        // is null.
        statusPill.setStateColor(style ?: R.color.ub__ui_core_v3_blue50)
    }

    fun setStatusPillText(text: CharSequence?) {
        statusPill.setText(text)
        statusPill.visibility = if (text != null) View.VISIBLE else View.GONE
    }

    fun setTitle(title: CharSequence) {
        this.title.text = title
    }

    fun setSubTitle(title: CharSequence) {
        // Any call shows the subtitle, and no setter here hides it again.
        subTitle.visibility = View.VISIBLE
        subTitle.text = title
    }

    fun setStatusSecondaryText(text: CharSequence?) {
        statusSecondaryText.text = text
        statusSecondaryText.visibility = if (text != null) View.VISIBLE else View.GONE
    }

    fun setStatusPillTextColor(color: Int?) {
        statusPill.setTextColor(
            context.resolveAttr(color ?: R.attr.textPrimary)!!.color
        )
    }
}
