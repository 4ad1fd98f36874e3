/*
 * Shows an editable pickup-location filter as one grid item. It inflates a SourceConfigurationView
 * and, for each bind, ties the view's events and the internal relays to the view holder's scope.
 * It keeps two filters: `filter`, the one being edited, and `pendingFilter`, a baseline built from
 * the first device location. Slider moves change the radius of `filter`, and the apply button
 * stays enabled only while `filter` differs from the baseline. Typed input or emitClick puts the
 * baseline back. Outside code pushes filters in through onFilterUpdated and listens through the
 * observe methods.
 */
package com.uber.sourceconfig

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufc.presentation.LocationRadiusFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType
import com.uber.rib.core.Presenter
import com.zalrilix.presidio.freight.location.FreightLocationStream
import com.zalrilix.ui.core.slider.UBaseSlider
import events.UiText
import app.freight.FreightDistanceHelper
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class SourceConfigPresenter(
    private val parent: ViewGroup,
    private val operatingMarket: FreightOperatingMarket,
    private val deviceLocationManager: FreightLocationStream,
    sourceFilter: SourceLocationFilter,
    private val defaultPickUpLocationText: String
) : Presenter(), GridAdapter.GridItem<View>, UBaseSlider.ValueFormatter2 {
    /**
     * The filter being edited and returned by getFilter. It starts as the constructor's
     * sourceFilter and is replaced by the device-location filter only if its type is still unknown
     * when that location arrives.
     */
    private var filter: SourceLocationFilter = sourceFilter
    private val filterRefreshRelay = PublishRelay.create<Unit>()
    private val filterResetRelay = PublishRelay.create<Unit>()
    private val clickRelay = PublishRelay.create<Unit>()
    private val radiusClickRelay = PublishRelay.create<Unit>()
    private val subtitleVisibleRelay = PublishRelay.create<Boolean>()
    private val sliderVisibleRelay = PublishRelay.create<Boolean>()
    private val inputChangeRelay = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay keeps the latest banner, so a view bound after setFtueBanner still gets it.
     * The publish relays above reach only subscribers that exist when they emit.
     */
    private val ftueBannerRelay: BehaviorRelay<UiText> = BehaviorRelay.create()

    /**
     * The baseline that revertToPending restores and isPendingSame compares against. It holds an
     * UNKNOWN-typed filter until getCurrentLocationFilter emits.
     */
    private var pendingFilter = SourceLocationFilter(type = SourceLocationFilterUnionType.UNKNOWN)

    /**
     * The layout's root must be a SourceConfigurationView for this cast to succeed. It is inflated
     * without attaching, so the grid adapter attaches it.
     */
    override fun createView(parent: ViewGroup): SourceConfigurationView {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.source_config, parent, false) as SourceConfigurationView
    }

    override fun bindView(view: View, viewHolderScope: ViewHolderScope) {
        bindViewScope(view as SourceConfigurationView, viewHolderScope)
    }

    /**
     * Each subscription below ends with viewHolderScope, so a view from an earlier bind stops
     * getting updates once its scope ends.
     */
    open fun bindViewScope(view: SourceConfigurationView, viewHolderScope: ViewHolderScope) {
        view.setValueFormatter(this)

        // Each bind asks for one location. On failure this yields an UNKNOWN filter, which still
        // becomes the baseline.
        getCurrentLocationFilter()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    pendingFilter = it
                    // can update filter if the current filter is set to "UNKNOWN"
                    if (filter.isUnknown) {
                        filter = it
                    }
                    updateView(view)
                }

        // Typed input and emitClick both throw away slider edits and restore the baseline.
        Observable.merge(view.inputChanges(), clickRelay)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    // revert to pending filter
                    revertToPending()
                }

        // Slider touches and view clicks are only passed on to outside listeners; they change no
        // state here.
        Observable.merge(view.sliderTouches(), view.clicks())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    radiusClickRelay.accept(Unit)
                }

        // Progress is ignored while a state filter is selected, because only a radius filter
        // carries a radius.
        view.progressChanges()
                .filter { !filter.isLocationStateFilter }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    // Moving the thumb to index i sets the shown distance and the filter radius to
                    // the distance the helper gives for i in this market.
                    applyRadius(view, it)

                    // Apply is enabled only while the edited filter differs from the baseline.
                    // inputChangeRelay then tells outside listeners that an edit happened.
                    view.setApplyEnabled(!isPendingSame())
                    inputChangeRelay.accept(Unit)
                }

        subtitleVisibleRelay
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    view.setSubtitleTextVisibility(it)
                }

        filterRefreshRelay
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    updateView(view)
                }

        ftueBannerRelay
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                view.setBanner(it)
            }

        sliderVisibleRelay
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                view.setSliderVisibility(it)
            }
    }

    /**
     * If the filter has no locationRadiusFilter, the copy keeps it null, so only the shown
     * distance changes.
     */
    private fun applyRadius(view: SourceConfigurationView, index: Int) {
        val distance = FreightDistanceHelper.distanceForThumb(index, operatingMarket)
        view.setDistance(distance)
        // convert index to distance and update the filter
        filter = filter.copy(
            locationRadiusFilter = filter.locationRadiusFilter?.copy(
                locationRadius = distance
            ))
    }

    /**
     * The refresh redraws the bound view from the baseline. The reset event is for outside
     * listeners only; nothing in this class subscribes to it.
     */
    private fun revertToPending() {
        filter = pendingFilter
        filterRefreshRelay.accept(Unit)

        filterResetRelay.accept(Unit)
    }

    private fun isPendingSame(): Boolean {
        return pendingFilter == filter
    }

    /**
     * Waits for the first location and builds a radius filter centred there, with the default text
     * and the market's default radius. If the stream fails or ends empty, it emits an UNKNOWN
     * filter instead of an error.
     */
    private fun getCurrentLocationFilter(): Single<SourceLocationFilter> {
        return deviceLocationManager.locations.firstOrError()
                .map { uberLocation ->
                    SourceLocationFilter(
                            locationRadiusFilter = LocationRadiusFilter(
                                    centerLocation = Coordinate(uberLocation.uberLatLng.latitude(), uberLocation.uberLatLng.longitude()),
                                    locationText = defaultPickUpLocationText,
                                    locationRadius = FreightDistanceHelper.defaultDistance(operatingMarket)),
                            type = SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER)
                }
                .onErrorReturnItem(SourceLocationFilter(type = SourceLocationFilterUnionType.UNKNOWN))
    }

    /**
     * Converts the filter's radius to a slider index. It falls back to the index of the market's
     * default distance when the filter has no radius.
     */
    private fun getRadiusValue(filter: SourceLocationFilter): Int {
        return filter.locationRadiusFilter?.locationRadius?.let {
            FreightDistanceHelper.indexForDistance(it)
        } ?: FreightDistanceHelper.indexForDistance(
                FreightDistanceHelper.defaultDistance(operatingMarket))
    }

    /**
     * Redraws the view from `filter`. The distance label uses the thumb index derived from the
     * radius, not the stored radius.
     */
    private fun updateView(view: SourceConfigurationView) {
        val radius = getRadiusValue(filter)
        val text = getFilterText(filter)
        val distance = FreightDistanceHelper.distanceForThumb(radius, operatingMarket)
        view.setLocationText(text)
        view.setRadius(radius)
        view.setRadiusVisible(filter.isLocationRadiusFilter)
        // The subtitle and slider are hidden only for the anywhere filter.
        subtitleVisibleRelay.accept(!filter.isLocationAnywhereFilter)
        sliderVisibleRelay.accept(!filter.isLocationAnywhereFilter)
        // Apply is disabled when nothing has changed. Otherwise it is enabled for anywhere, state
        // and radius filters. Any other type leaves apply as it was.
        when {
            isPendingSame() -> {
                view.setApplyEnabled(false)
                view.setDistance(distance)
            }
            else -> {
                when (filter.type) {
                    SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER -> {
                        view.setApplyEnabled(true)
                    }
                    SourceLocationFilterUnionType.LOCATION_STATE_FILTER -> {
                        view.setApplyEnabled(true)
                        view.showStateFilter()
                    }
                    SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER -> {
                        view.setDistance(distance)
                        view.setApplyEnabled(true)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Formats slider thumb labels in this market's units, using the parent's context.
     */
    override fun format(value: Int): String {
        return FreightDistanceHelper.formatThumbText(value, operatingMarket, parent.context)
    }

    /**
     * Replaces the edited filter but leaves the baseline alone, so the redraw enables apply if the
     * two differ.
     */
    open fun onFilterUpdated(updatedFilter: SourceLocationFilter) {
        filter = updatedFilter
        filterRefreshRelay.accept(Unit)
    }

    /**
     * The anywhere type uses a string resource. Radius and state filters use their own text.
     * Missing text and any other type fall back to the default pickup text.
     */
    private fun getFilterText(filter: SourceLocationFilter): String {
        var text = when (filter.type) {
            SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER ->
                StringResolver.getString(parent.context, null, R.string.uf_anywhere)
            SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                filter.locationRadiusFilter?.locationText
            SourceLocationFilterUnionType.LOCATION_STATE_FILTER ->
                filter.locationStateFilter?.locationText
            else -> null
        }

        // fall back to the default pick-up text when no location text is available
        if (text == null) {
            text = defaultPickUpLocationText
        }

        return text
    }

    open fun getFilter(): SourceLocationFilter {
        return filter
    }

    open fun observeInputChanges(): Observable<Unit> {
        return inputChangeRelay
    }

    open fun observeRadiusClicks(): Observable<Unit> {
        return radiusClickRelay
    }

    open fun observeFilterReset(): Observable<Unit> {
        return filterResetRelay
    }

    open fun emitClick() {
        clickRelay.accept(Unit)
    }

    /**
     * Public form of the text lookup for the current edited filter.
     */
    open fun getFilterText(): String {
        return getFilterText(filter)
    }

    open val context: Context
        get() = parent.context

    /**
     * Because the relay is a BehaviorRelay, the latest banner is shown again on every later bind.
     */
    open fun setFtueBanner(ftueBannerData: UiText) {
        ftueBannerRelay.accept(ftueBannerData)
    }
}
