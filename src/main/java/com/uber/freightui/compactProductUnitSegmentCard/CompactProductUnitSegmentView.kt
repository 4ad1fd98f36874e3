/*
 * A row view for one product unit segment. Callers set the visibility of the connector lines, an
 * icon resolved from a platform icon, and two styled text lines. Child views are looked up lazily
 * by id with a forced non-null, so the setters only work once a layout holding these ids has been
 * inflated into this view.
 */
package com.uber.freightui.compactProductUnitSegmentCard

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.UTextView
import icons.IconResolver
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

class CompactProductUnitSegmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    private val topLine: UPlainView by lazy { findViewById<UPlainView>(R.id.top_line)!! }
    private val unitIcon: UImageView by lazy { findViewById<UImageView>(R.id.unit_icon)!! }
    private val locationInfo: UTextView by lazy { findViewById<UTextView>(R.id.location_info)!! }
    private val appointmentInfo: UTextView by lazy { findViewById<UTextView>(R.id.appointment_info)!! }
    private val bottomLine: UPlainView by lazy { findViewById<UPlainView>(R.id.bottom_line)!! }

    fun setTopLineVisible(isVisible: Boolean){
        // Hidden lines use INVISIBLE rather than GONE, so they keep their space and the icon and
        // texts stay in place whichever lines show.
        topLine.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setBottomLineVisible(isVisible: Boolean){
        bottomLine.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * iconSize is passed unchanged to IconResolver, together with an error code named for this
     * icon.
     */
    fun setUnitIcon(platformIcon: PlatformIcon, iconSize: Int){
        unitIcon.setImageDrawable(
            IconResolver.resolve(
                context,
                platformIcon,
                iconSize,
                ErrorCode.create("compact_product_unit_segment_icon")
            )
        )
    }

    fun setLocationInfo(locationInfo: Spannable) {
        // The parameter shadows the field, so "this." is what reaches the text view.
        this.locationInfo.setText(locationInfo)
    }

    fun setAppointmentInfo(appointmentInfo: Spannable) {
        this.appointmentInfo.setText(appointmentInfo)
    }
}
