/*
 * A linear layout that holds an alert card's icon and message text, with setters that fill them
 * in.
 */
package com.uber.freightui.alertcard

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UTextView
import icons.IconResolver
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
open class AlertCardView : ULinearLayout {
    /**
     * Looked up on first use, so the layout must already hold this id by then; if it does not, the
     * null assertion throws.
     */
    private val iconView: UImageView by lazy { findViewById<UImageView>(R.id.alert_card_icon)!! }
    private val textView: UTextView by lazy { findViewById<UTextView>(R.id.alert_card_text)!! }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setIcon(platformIcon: PlatformIcon) {
        // The icon is resolved with the inverse icon tint, and the error code names this icon if
        // it cannot be resolved.
        iconView.setImageDrawable(IconResolver.resolve(context, platformIcon, R.attr.iconInverse, ErrorCode.create("alert_card_icon")))
    }

    fun setMessage(message: String) {
        textView.text = message
    }
}
