/*
 * Wraps one FloatingLabelMapMarkerView, created with the holder, and rebinds it from a view model.
 * getView returns that same instance every time, so each bind reuses it. Binding acts only on
 * LabeledFixedMapMarkerViewModel2, and any other view model type is ignored without logging.
 */
package app.map.floatinglabel

import android.content.Context
import android.view.View
import app.mapmarker2.MarkerDisplayViewModel
import app.mapmarker2.MarkerViewHolder
import logging.Logger
import com.zalrilix.map_marker_ui.FloatingLabelMapMarkerView
import map.parameters.MapMarkerParameters

class FloatingLabelMapMarkerViewHolder(
    private val context: Context,
    private val parameters: MapMarkerParameters
) : MarkerViewHolder<FloatingLabelMapMarkerView> {

    val markerView = FloatingLabelMapMarkerView(context)

    override fun getView(): FloatingLabelMapMarkerView = markerView

    override fun bind(viewModel: MarkerDisplayViewModel) {
        if (viewModel is LabeledFixedMapMarkerViewModel2) {

            val markerViewModel = viewModel
            val config = markerViewModel.markerConfiguration
            val style = config.style
            markerView.bind(markerViewModel.builtConfig, markerViewModel.textAlignment)

            // This check runs after the view is already bound, so the view still updates. It
            // reports a marker that has no visible anchor, no style content and no shadow enabled.
            if (!config.hasVisibleAnchor() && !style.hasAnyContent() && !markerViewModel.isShadowEnabled) {
                Logger.forTag("FloatingLabelMapMarkerViewHolder")
                    .report("Configuring FloatingLabelMapMarkerViewHolder with no content.")
            }

        }
    }

    companion object {

    }

}
