/*
 * A plain view that holds a title text, a message text and a status image, each looked up by id on
 * first use. The three setters write straight into those children and never change their
 * visibility.
 */
package com.uber.freightui.carrierstatuscard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.presidio.freight.R
class CarrierStatusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The !! throws on first access if the layout lacks this id, so the layout inflated by
     * CarrierStatusCardRenderer must contain all three ids.
     */
    private val titleView: UTextView by lazy { findViewById<UTextView>(R.id.carrier_status_title)!! }
    private val messageView: UTextView by lazy { findViewById<UTextView>(R.id.carrier_status_message)!! }
    private val imageView: UImageView by lazy { findViewById<UImageView>(R.id.carrier_status_image)!! }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setMessage(message: String) {
        messageView.text = message
    }

    fun setIconResource(@DrawableRes iconRes: Int) {
        imageView.setImageResource(iconRes)
    }
}
