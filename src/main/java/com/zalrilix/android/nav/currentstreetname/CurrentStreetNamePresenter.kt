/*
 * Drives a map pill that shows the current street name or a fixed low-GPS message, and logs
 * analytics when the low-GPS pill appears or disappears. Setter methods push camera state, street
 * name, padding, location quality and flags into state relays. bind combines the latest value of
 * each into a PillInfoHolder on the main thread. One subscription redraws text, margins and
 * visibility on every combined value. The other compares consecutive distinct values to decide on
 * an impression event. The lateinit fields must be set before bind is called, and hide stops both
 * subscriptions.
 */
package com.zalrilix.android.nav.currentstreetname

import android.content.res.Resources
import android.view.View
import app.navigation.SignalStrength2
import com.google.common.base.Optional
import com.uber.platform.analytics.libraries.common.navigation.NavigationLowGpsImpressionEventPayload
import com.uber.platform.analytics.libraries.common.navigation.NavigationLowGpsPillImpressionEnum
import com.uber.platform.analytics.libraries.common.navigation.NavigationLowGpsPillImpressionEvent
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.nav.BooleanStateStream
import com.zalrilix.android.nav.CameraState
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function6
import relay.StateRelay

class CurrentStreetNamePresenter {

    private lateinit var view: CurrentStreetNameView
    private lateinit var booleanStateStream: BooleanStateStream
    /**
     * Supplies the distance parameter that isLowGpsVisible passes to view.isWithinDistance.
     */
    private lateinit var locationProvider: NavigationParameters
    private lateinit var analytics: AnalyticsTracker
    private lateinit var resources: Resources

    private lateinit var cameraStateRelay: StateRelay<CameraState>
    private lateinit var streetNameRelay: StateRelay<Optional<String>>
    private lateinit var lowGpsRelay: StateRelay<Boolean>
    private lateinit var paddingRelay: StateRelay<List<CornerPadding>>

    private lateinit var disposables: CompositeDisposable
    private lateinit var visibilityRelay: StateRelay<Boolean>

    /**
     * Function6 fills these fields by position, in the order of the combineLatest sources in bind,
     * so the third field takes the visibilityRelay value and the fourth takes booleanStateStream.
     * Three fields are Boolean, so reordering either side still compiles but mixes the flags up.
     * Data-class equality is what distinctUntilChanged compares in bind.
     */
    private data class PillInfoHolder(
        val lastCameraState: CameraState,
        val lastStreetName: Optional<String>,
        val shouldHideOverride: Boolean,
        val isBottomCenterMapControlViewVisible: Boolean,
        val paddingList: List<CornerPadding>,
        val isLowGpsMode: Boolean,
    )

    /**
     * setLocationQuality checks membership in this list by equality, so any signal strength not
     * listed maps to false.
     */
    private lateinit var lowQualityLocations: List<SignalStrength2>

    fun observeHeight(): Observable<Int> {
        return view.observeStreetNameIndex()
    }

    fun bind() {
        // combineLatest emits nothing until all six sources have produced a value, then emits
        // again whenever any one of them changes. The result is cold, so each of the two
        // subscriptions below builds its own combination over the same relays.
        val pillInfo = Observable.combineLatest(
            cameraStateRelay.distinctUntilChanged(),
            streetNameRelay.distinctUntilChanged(),
            visibilityRelay.distinctUntilChanged(),
            booleanStateStream.observe(),
            paddingRelay.distinctUntilChanged(),
            lowGpsRelay.distinctUntilChanged(),
            Function6(::PillInfoHolder),
        )
            .observeOn(AndroidSchedulers.mainThread())

        // Pairs each distinct holder with the one before it. startWith seeds an absent value and
        // buffer(2, 1) slides a window of two, so a first emission H1 yields [absent, H1], then
        // [H1, H2], and so on.
        disposables.add(
            pillInfo
                .distinctUntilChanged()
                .map { Optional.of(it) }
                .startWith(Optional.absent())
                .buffer(2, 1)
                .subscribe { info ->
                    logPillImpressionEvent(info[0].orNull(), info[1].orNull())
                }
        )

        // Runs on every combined value, including ones equal to the last, and redraws the pill
        // text, margins and visibility.
        disposables.add(
            pillInfo
                .subscribe { info ->
                    val streetName = info.lastStreetName.orNull()
                    showStreetNameText(streetName, info.isLowGpsMode)
                    applyPaddingMargins(info.paddingList)
                    updatePillVisibility(info)
                    view.setVisible(info.isLowGpsMode)
                }
        )
    }

    /**
     * Member extension, so callers reach it from inside the presenter's scope, e.g.
     * with(presenter) { state.setCameraState() }.
     */
    fun CameraState.setCameraState() {
        cameraStateRelay.accept(this)
    }

    fun setStreetName(optionalStreetName: Optional<String>) {
        streetNameRelay.accept(optionalStreetName)
    }

    fun setLocationQuality(locationQuality: SignalStrength2) {
        val isLowQuality = locationQuality in lowQualityLocations
        lowGpsRelay.accept(isLowQuality)
    }

    fun hide() {
        // Clearing first disposes both subscriptions while keeping the container reusable, so a
        // later bind works and no later combined value can set the pill back to VISIBLE.
        disposables.clear()
        view.setTextColor(View.GONE)
    }

    private fun updatePillVisibility(holder: PillInfoHolder) {
        val visibility = if (isPillVisible(holder)) View.VISIBLE else View.GONE
        view.setTextColor(visibility)
    }

    private fun isLowGpsVisible(
        cameraState: CameraState,
        streetName: String?,
        shouldHideOverride: Boolean,
        isLowGpsMode: Boolean,
        isBottomCenterVisible: Boolean,
    ): Boolean {
        // Either flag hides the pill regardless of camera or GPS state.
        if (isBottomCenterVisible || shouldHideOverride) {
            return false
        }
        val distance = locationProvider.getDoubleParameter11().cachedValue
        // The !! throws if the parameter has no cached value. Example: with low GPS on, a
        // free-moving camera and no street name, the pill shows only if isWithinDistance returns
        // true.
        val isCameraZoomedOut = view.isWithinDistance(distance!!)

        // Outside low GPS mode the pill only shows while following the vehicle in navigation.
        return isCameraZoomedOut && (
            isLowGpsMode ||
                (
                    cameraState.control == CameraState.CameraControl.NAVIGATION &&
                        cameraState.mode == CameraState.CameraMode.VEHICLE_FOLLOWING &&
                        !streetName.isNullOrEmpty()
                    )
            )
    }

    private fun isPillVisible(holder: PillInfoHolder?): Boolean {
        if (holder == null) {
            return false
        }

        return isLowGpsVisible(
            holder.lastCameraState,
            holder.lastStreetName.orNull(),
            holder.shouldHideOverride,
            holder.isLowGpsMode,
            holder.isBottomCenterMapControlViewVisible,
        )
    }

    // if there is any pill visiability status changed
    private fun logPillImpressionEvent(
        oldHolder: PillInfoHolder?,
        newHolder: PillInfoHolder?,
    ) {
        val oldIsLowGps = oldHolder?.isLowGpsMode ?: false
        val oldIsPillVisible = isPillVisible(oldHolder)
        val newIsLowGps = newHolder?.isLowGpsMode ?: false
        val newIsPillVisible = isPillVisible(newHolder)

        // here the flag might be in 3 states:
        // true,: impression event just happened
        // false: dismiss event just happened
        // null: no event
        val isPillShown = if (!oldIsLowGps && newIsLowGps) {
            if (newIsPillVisible) true else null
        } else if (oldIsLowGps && !newIsLowGps) {
            if (oldIsPillVisible) false else null
        } else if (oldIsPillVisible != newIsPillVisible && newIsLowGps) {
            newIsPillVisible
        } else {
            null
        }

        isPillShown?.let {
            analytics.track(
                NavigationLowGpsPillImpressionEvent(
                    NavigationLowGpsPillImpressionEnum.ID_9CF9337E_4710,
                    AnalyticsEventType.IMPRESSION,
                    NavigationLowGpsImpressionEventPayload(isPillShown)
                )
            )
        }
    }

    fun setPaddings(paddingList: List<CornerPadding>) {
        paddingRelay.accept(paddingList)
    }

    private fun applyPaddingMargins(paddingList: List<CornerPadding>) {
        // Both sides get the larger of the two sides' margins, which keeps the pill centred.
        // Example: with a default of 16, a BOTTOM_LEFT width of 40 and a BOTTOM_RIGHT width of
        // 100, each side gets 100. An empty list leaves the default on both sides, and other
        // anchors are ignored.
        val defaultMinMargin: Int =
            resources.getDimension(R.dimen.ub__nav_current_street_name_minimal_horizontal_margin).toInt()
        var minLeftMargin = defaultMinMargin
        var minRightMargin = defaultMinMargin

        // Calculate which sides have busier padding areas, and apply those margins.
        paddingList.forEach { padding ->
            when (padding.anchorPosition) {
                CornerPadding.AnchorPosition.BOTTOM_LEFT -> {
                    minLeftMargin = maxOf(minLeftMargin, padding.size.width.toInt())
                }
                CornerPadding.AnchorPosition.BOTTOM_RIGHT -> {
                    minRightMargin = maxOf(minRightMargin, padding.size.width.toInt())
                }
                else -> Unit
            }
        }

        val margin = maxOf(minLeftMargin, minRightMargin)
        view.setStreetNameRange(margin, margin)
    }

    /**
     * A null or empty name leaves the previous text in place. Outside low GPS the pill is then
     * hidden anyway, because visibility requires a non-empty name.
     */
    private fun showStreetNameText(streetName: String?, isLowGpsMode: Boolean) {
        if (isLowGpsMode) {
            val value = resources.getString(R.string.low_gps_string)
            view.setStreetName(value)
        } else if (!streetName.isNullOrEmpty()) {
            view.setStreetName(streetName)
        }
    }

    /**
     * The value goes into visibilityRelay, which bind reads as shouldHideOverride, so true hides
     * the pill.
     */
    fun setLowGpsMode(isLowGpsMode: Boolean) {
        visibilityRelay.accept(isLowGpsMode)
    }
}
