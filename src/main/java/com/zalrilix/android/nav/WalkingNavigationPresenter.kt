/*
 * Runs walking-navigation mode by starting and stopping its collaborators as one unit. start
 * pauses the navigation state controller and starts location tracking, guidance and the camera
 * controller. It then hides the recenter button and pipes the guidance level into the padding
 * store's top padding. stop shuts the same pieces down and resumes the navigation state
 * controller. Both ends log the walking state to analytics, and the remaining methods forward to
 * the guidance or camera controller.
 */
package com.zalrilix.android.nav

import android.view.View
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.navigation.NavigationAnalyticsLogger
import com.zalrilix.navigation.NavigationButtonsPresenter
import app.util2.DriverLocationTracker
import app.nav.NavBarController

class WalkingNavigationPresenter(private val buttonsPresenter: NavigationButtonsPresenter, private val mapPaddingManager: CornerPaddingStore, private val navigationAnalytics: NavigationAnalyticsLogger, private val navSdkManager: NavigationStateController, private val deviceLocationController: DriverLocationTracker, private val walkingGuidanceViewController: NavBarController, private val walkingCameraController: WalkingCameraController) : DisposableHolder(), WalkingNavigationController {

    override fun start() {
        super.start()

        // Paused before anything else starts and resumed last in stop, so it stays paused for the
        // whole walking session.
        navSdkManager.pause()

        deviceLocationController.start()

        walkingGuidanceViewController.start()

        walkingCameraController.start()

        buttonsPresenter.hideRecenterButton()

        val disposable = walkingGuidanceViewController.observeLevel().subscribe(mapPaddingManager::setNavTopPadding)

        addDisposable(disposable)

        navigationAnalytics.logWalkingNavigation(true)
    }

    override fun fetchAdditionalPositions(additionalPositions: List<UberLatLng>) {
        walkingCameraController.fetchAdditionalPositions(additionalPositions)
    }

    override fun addClickListener(listener: View.OnClickListener) {
        walkingGuidanceViewController.addClickListener(listener)
    }

    override fun removeClickListener(listener: View.OnClickListener) {
        walkingGuidanceViewController.removeClickListener(listener)
    }

    override fun isVisible(): Boolean {
        return if (walkingGuidanceViewController.isActive()) {
            // Checking visibility also refreshes the active guidance view as a side effect; an
            // inactive one is left untouched.
            walkingGuidanceViewController.refresh()
            true
        } else {
            false
        }
    }

    override fun stop() {
        super.stop()

        deviceLocationController.stop()

        walkingGuidanceViewController.stop()

        walkingCameraController.stop()

        navSdkManager.resume()

        navigationAnalytics.logWalkingNavigation(false)
    }


}
