/*
 * Shows an optional title, status text and icon. Each is bound through ComponentBinder with a
 * fixed style and its own error code string. Each setter takes a nullable value and either binds
 * it and shows the child, or hides the child. Calling all three setters on every bind therefore
 * fully resets a reused view.
 */
package com.uber.freightui.carrierstatuscard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
import platform.IdImage
import platform.SemanticText
import platform.ComponentBinder

class CarrierStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The !! throws on first access if the inflated layout has no view with this id.
     */
    private val titleView: UTextView by lazy { findViewById<UTextView>(R.id.title)!! }
    private val statusTextView: UTextView by lazy { findViewById<UTextView>(R.id.status_text)!! }
    private val iconView: UImageView by lazy { findViewById<UImageView>(R.id.icon)!! }

    fun setTitle(text: StyledText?) {
        if (text != null) {
            titleView.visibility = View.VISIBLE
            ComponentBinder.bind(
                text,
                titleView,
                ComponentBinder.TextStyle.create(SemanticText.Palette.CONTENT_PRIMARY, 0),
                ErrorCode.create("carrier_status_view_title")
            )
        } else {
            // GONE removes the title from layout, so siblings constrained to it collapse into its
            // space.
            titleView.visibility = View.GONE
        }
    }

    fun setStatusText(text: StyledText?) {
        if (text != null) {
            statusTextView.visibility = View.VISIBLE
            ComponentBinder.bind(
                text,
                statusTextView,
                ComponentBinder.TextStyle.create(SemanticText.Palette.CONTENT_PRIMARY, 0),
                ErrorCode.create("carrier_status_view_subtitle")
            )
        } else {
            statusTextView.visibility = View.GONE
        }
    }

    fun setIcon(icon: StyledIcon?) {
        if (icon != null) {
            ComponentBinder.bind(
                icon,
                iconView,
                ComponentBinder.IconStyle.create(IdImage.Palette.TRANSPARENT, 0),
                ErrorCode.create("carrier_status_view_icon")
            )
            iconView.visibility = View.VISIBLE
        } else {
            // Unlike the text views, a missing icon becomes INVISIBLE. It keeps its measured
            // space, so views constrained to it stay where they are.
            iconView.visibility = View.INVISIBLE
        }
    }
}
