/*
 * Builds the walking-navigation object graph for one session. create makes a location tracker and
 * picks a guidance presenter by a boolean navigation parameter. It then builds the camera
 * controller and wraps all of them in a WalkingNavigationPresenter. The same CornerPaddingStore
 * goes to both the camera controller and the presenter, so they work on one padding store.
 */
package com.zalrilix.android.nav

import android.content.Context
import sensors.UberSensorProvider
import app.stream2.FloatStreamHolder
import com.google.common.base.Optional
import com.zalrilix.navigation.NavigationAnalyticsLogger
import com.zalrilix.navigation.NavigationButtonsPresenter
import com.zalrilix.navigation.NavigationView
import app.util2.DriverLocationMarker
import app.util2.DriverLocationTracker
import app.nav.GuidancePresenter
import app.nav.NullDirectionsPresenter

class WalkingPresenterFactory {


    private lateinit var directionsListLayout: Optional<DirectionsListLayout>

    private lateinit var cornerPaddingStore: CornerPaddingStore

    private lateinit var context: Context

    private lateinit var uberSensorProvider: UberSensorProvider

    private lateinit var navigationAnalyticsLogger: NavigationAnalyticsLogger

    private lateinit var navigationParameters: NavigationParameters

    private lateinit var floatStreamHolder: FloatStreamHolder


    fun create(buttonsPresenter: NavigationButtonsPresenter, map: NavigationMapWrapper, navManager: NavigationStateController, navigationPresenter: NavigationView): WalkingNavigationController {

        val deviceLocationController = DriverLocationTracker(DriverLocationMarker(context), map, uberSensorProvider, floatStreamHolder)

        // When the parameter is true, a NullDirectionsPresenter is used. Otherwise
        // directionsListLayout must hold a value, because Guava's Optional.get throws on an absent
        // one.
        val walkingGuidanceViewController = if (navigationParameters.getBoolParameter14().cachedValue) {
            NullDirectionsPresenter()
        } else {
            GuidancePresenter(
                    navigationPresenter.guidanceView(), navManager, directionsListLayout.get())
        }
        // navigationPresenter must also implement MapSize2, or this cast throws
        // ClassCastException. The same object also goes to MapPaddingCalculator, so map size and
        // padding limits come from one view.
        val walkingCameraController = WalkingCameraController(
                uberSensorProvider,
                map,
                cornerPaddingStore,
                navigationParameters,
                navigationPresenter as MapSize2,
                MapPaddingCalculator(context.resources, navigationPresenter),
                context.resources,
                buttonsPresenter)

        return WalkingNavigationPresenter(
            buttonsPresenter,
            cornerPaddingStore,
            navigationAnalyticsLogger,
            navManager,
            deviceLocationController,
            walkingGuidanceViewController,
            walkingCameraController)
    }
}
