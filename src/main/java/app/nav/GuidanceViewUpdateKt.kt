/*
 * Shows a destination in the guidance view. It makes the view visible, resets it, then sets the
 * title and subtitle as the address and the destination icon as its drawable. updateGuidance is
 * the public entry point and only delegates.
 */
package app.nav

import android.view.View
import com.zalrilix.android.nav.DestinationOptions
import com.zalrilix.android.nav.GuidanceView
import com.zalrilix.ui.core.getDrawableCompat
import com.zalrilix.presidio.freight.R

fun updateGuidance(guidanceView: GuidanceView, destinationOptions: DestinationOptions) {
    showGuidance(guidanceView, destinationOptions)
}

private fun showGuidance(guidanceView: GuidanceView, destinationOptions: DestinationOptions) {
    guidanceView.visibility = View.VISIBLE
    guidanceView.reset()
    guidanceView.shouldTrackImpressions()
    guidanceView.setAddress(destinationOptions.title(), destinationOptions.subtitle())
    guidanceView.setAddressDrawable(
        guidanceView.context.getDrawableCompat(
            R.drawable.ub__destination_icon
        ), false
    )
}
