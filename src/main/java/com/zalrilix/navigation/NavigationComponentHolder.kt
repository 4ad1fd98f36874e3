/*
 * Groups the map, camera, padding, button presenter, navigation state, directions list and
 * map-controls visibility stream into one immutable value, so callers pass a single object instead
 * of seven.
 */
package com.zalrilix.navigation

import com.google.common.base.Optional
import com.zalrilix.android.map.MapDelegate
import com.zalrilix.android.nav.BooleanStateStream
import com.zalrilix.android.nav.CameraStateController
import com.zalrilix.android.nav.CornerPaddingStore
import com.zalrilix.android.nav.DirectionsListLayout
import com.zalrilix.android.nav.NavigationStateController

data class NavigationComponentHolder(
	val cameraStateManager: CameraStateController,
	val map: MapDelegate,
	val mapPaddingManager: CornerPaddingStore,
	val navigationButtonsPresenter: NavigationButtonsPresenter,
	val navigationManager: NavigationStateController,
	val directionsList: Optional<DirectionsListLayout>,
	val mapControlsVisibilityObserver: BooleanStateStream
)
