/*
 * Adapts the PanelView contract for walking navigation by forwarding a handful of calls to
 * collaborators and leaving most overrides empty. Click listeners go either to the buttons
 * presenter (primary) or the walking controller (tertiary, close). Loading goes to the buttons
 * presenter, tracking to the toggle, and the panel container to the guidance host. scheduleReveal
 * is the only asynchronous path: it waits on an Rx timer, then hands waypoints to the walking
 * controller on the main thread. getColor resolves resource ids against the injected context.
 */
package com.zalrilix.android.nav

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.nav.overrides.CameraStartOverride
import app.nav.overrides.PanelView
import app.tracking.TrackingToggle
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.navigation.NavigationButtonsPresenter
import com.zalrilix.navigation.NavigationToken
import com.zalrilix.navigation.guidance.GuidanceHost
import com.zalrilix.navigation.guidance.GuidancePanelState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class NavigationViewPresenter(
    override val context: Context,
    private val walkingNavigationController: WalkingNavigationController,
    private val buttonsPresenter: com.zalrilix.navigation.NavigationButtonsPresenter,
    private val guidanceChromePresenter: GuidanceHost,
    private val routeMarkerVisibilityStream: TrackingToggle) :
    PanelView {

    override fun setTrackingEnabled(isTrackingEnabled: Boolean) {
        routeMarkerVisibilityStream.setEnabled(isTrackingEnabled)
    }

    // Hands the waypoints to the walking controller once the delay has passed.
    override fun scheduleReveal(waitMode: BoundsCalculator.CameraMode, waitSeconds: Int, waitLatLng: CameraStartOverride.AdditionalPositions?) {
        // Observable.timer emits off the main thread, so observeOn is needed before touching the
        // controller's views. Even a zero delay is delivered asynchronously. When waitLatLng is
        // null the list is null and nothing is set.
        Observable.timer(waitSeconds.toLong(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            setRouteLatLngs(waitLatLng?.numberOfWaypoints())
        }
    }

    override fun hide() {}

    override fun setOverrides(navigationOverrides: NavigationOverrides) {}

    override fun setRouteSummary(state: ButtonMode) {}

    override fun setPrimaryClickListener(listener: View.OnClickListener) {
        buttonsPresenter.primaryButton().setOnClickListener(listener)
    }

    override fun setLoading(isLoading: Boolean) {
        buttonsPresenter.showLoading(isLoading)
    }

    override fun setContainer(group: ViewGroup?) {
        // apply returns the non-null group, so the elvis branch runs only when group is null. A
        // non-null group attaches the guidance chrome to it, while null dismisses it.
        group?.apply {
            guidanceChromePresenter.attachTo(group)
        } ?: guidanceChromePresenter.dismiss()
    }

    override fun setCollapsed(isCollapsed: Boolean) {}

    override fun setVisible(isVisible: Boolean) {}

    override fun setHighlighted(isHighlighted: Boolean) {}

    override fun setTertiaryClickListener(listener: View.OnClickListener) {
        walkingNavigationController.setTertiaryButtonListener(listener)
    }

    override fun setMuted(isMuted: Boolean) {}

    override fun setExpanded(isExpanded: Boolean) {}

    override fun setCloseClickListener(listener: View.OnClickListener) {
        walkingNavigationController.setCloseButtonListener(listener)
    }

    override fun setCompact(isCompact: Boolean) {}

    override fun setElevated(isElevated: Boolean) {}

    override fun setAnimated(isAnimated: Boolean) {}

    override fun setSubtitle(text: String) {}

    /**
     * Takes a color resource id and returns the resolved ARGB int, not the id itself.
     */
    override fun getColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    override fun showRoute(options: NavigationStyle, isVisible: Boolean, fromNotification: Boolean) {}

    override fun addNavigationContext(navigationContext: NavigationToken) {}

    override fun setAltClickListener(listener: View.OnClickListener) {}

    override fun setSecondaryClickListener(listener: View.OnClickListener) {}

    override fun setPanelState(state: GuidancePanelState) {}

    override fun removeNavigationContext(navigationContext: NavigationToken) {}

    override fun setDark(isDark: Boolean) {}

    override fun setTitle(text: String) {}

    /**
     * A null list is ignored, but an empty list is still passed to the controller.
     */
    private fun setRouteLatLngs(latLngs: List<UberLatLng>?) {
        latLngs?.apply {
            walkingNavigationController.setRoutePoints(latLngs)
        }
    }
}
