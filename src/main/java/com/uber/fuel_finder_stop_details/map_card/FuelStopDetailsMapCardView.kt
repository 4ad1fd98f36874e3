/*
 * Card layout that holds a map container, into which the router adds the map view, and a direction
 * button whose clicks are exposed as an observable. Child views are looked up lazily on first use.
 * The layout must therefore contain map_container and direction_button before any member runs, or
 * the !! lookups throw.
 */
package com.uber.fuel_finder_stop_details.map_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.bindViewModel
import io.reactivex.Observable
import app.mapmarker.MapMarkerImpl
import app.mapmarker2.MarkerRegistry
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

/** View class for [FuelStopDetailsMapCardView]. */
open class FuelStopDetailsMapCardView : ULinearLayout {
    private val mapContainer: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.map_container)!!
    }

    private val directionButton: BaseMaterialButton by lazy {
        findViewById<BaseMaterialButton>(R.id.direction_button)!!
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    open fun addMapView(view: View) {
        mapContainer.addView(view)
    }

    open fun bindDirectionButton(
        viewModel: ButtonViewModel?,
        buttonMonitoringKey: ErrorCode
    ) {
        // Without a view model the button is set to GONE, so it also takes up no space in the
        // card.
        if (viewModel != null) {
            directionButton.bindViewModel(viewModel, buttonMonitoringKey)
        } else {
            directionButton.setVisibility(GONE)
        }
    }

    open fun showMapMarker(
        mapMarkerManager: MarkerRegistry,
        mapMarkerModel: MapMarkerModel?
    ) {
        // A null model draws nothing. Otherwise the marker is created against the given registry,
        // using Picasso's shared instance to load images.
        if (mapMarkerModel != null) {
            MapMarkerImpl
                .create(
                    mapMarkerModel, context,
                    mapMarkerManager, Picasso.get(), null
                )
        }
    }

    /**
     * Each read calls clicks() again and returns a new stream from the button.
     */
    open val directionClicks: Observable<Unit>
        get() = directionButton.clicks()
}
