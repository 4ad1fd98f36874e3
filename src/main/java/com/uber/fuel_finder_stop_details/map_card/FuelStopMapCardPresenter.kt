/*
 * Serves one fuel stop map card as a grid item: it inflates the card view, binds the direction
 * button from the card model, and exposes two event streams. bindView stores the bound view and
 * emits on the click stream, and direction taps are forwarded to the dismissal stream. The
 * subscription to direction taps lives as long as the view holder scope. updateMapMarker draws
 * only after bindView has stored a view.
 */
package com.uber.fuel_finder_stop_details.map_card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.mapmarker2.MarkerRegistry
import monitoring.ErrorCode
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopMapCard
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.uber.rib.core.Presenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import ui.grid.ViewHolderScope

class FuelStopMapCardPresenter(private val fuelStopMapCard: FuelStopMapCard) : Presenter(), GridAdapter.GridItem<FuelStopDetailsMapCardView> {

    /**
     * Being a BehaviorRelay, it replays its latest value, so a subscriber that arrives after
     * bindView still receives the emission made there.
     */
    private val clickRelay: BehaviorRelay<Unit> = BehaviorRelay.create()
    /**
     * A PublishRelay keeps no value, so only subscribers present when a direction tap arrives see
     * it.
     */
    private val dismissRelay: Relay<Unit> = PublishRelay.create()
    val clicks: Observable<Unit>
        get() = clickRelay.hide()
    val dismissals: Observable<Unit>
        get() = dismissRelay.hide()
    /**
     * Null until bindView runs, then replaced on each bind, so it always refers to the last view
     * bound.
     */
    var mapCardView: FuelStopDetailsMapCardView? = null
        private set


    override fun createView(viewGroup: ViewGroup): FuelStopDetailsMapCardView {
        return inflateView(viewGroup)
    }

    fun inflateView(parent: ViewGroup): FuelStopDetailsMapCardView {
        return LayoutInflater.from(parent.context).inflate(R.layout.fuel_stop_details_map_card, parent, false) as FuelStopDetailsMapCardView
    }

    override fun bindView(viewToBind: FuelStopDetailsMapCardView, viewHolderScope: ViewHolderScope) {
        mapCardView = viewToBind
        // This fires once per bind, not once per tap.
        clickRelay.accept(Unit)

        viewToBind.bindDirectionButton(fuelStopMapCard.buttonViewModel, FuelStopMapCardButton.DirectionBaseButton)

        // AutoDispose ends the subscription with viewHolderScope, so a recycled holder stops
        // forwarding taps.
        viewToBind.directionClicks.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { dismissRelay.accept(Unit)
        }
    }

    fun updateMapMarker(mapMarkerManager: MarkerRegistry, model: MapMarkerModel?) {
        // A null model falls back to the card's own marker model, and nothing is drawn while no
        // view has been bound.
        mapCardView?.showMapMarker(mapMarkerManager, model ?: fuelStopMapCard.mapMarkerModel)
    }

    //region Click Types
    enum class FuelStopMapCardButton: ErrorCode {
        DirectionBaseButton
    }
    //endregion

}
