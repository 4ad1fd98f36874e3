/*
 * Contract for a navigation screen that exposes its state as RxJava streams and accepts guidance,
 * route and destination updates. Several members have defaults, so implementers override only what
 * they need.
 */
package com.zalrilix.navigation

import app.nav.overrides.PanelBinder
import com.google.common.base.Optional
import com.uber.xplorer.model.Notification
import com.uber.xplorer.model.RerouteType
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.nav.NavigationRequest
import com.zalrilix.android.nav.NavigationState
import com.zalrilix.android.nav.RouteWaypoint2
import com.zalrilix.navigation.guidance.GuidanceController
import io.reactivex.Observable

interface NavigationScreen : NavigationDataSource {
	/**
	 * Null by default.
	 */
	fun getNavigationBar(): NavigationRequest? = null

	fun observeNavigationState(): Observable<RouteWaypoint2>

	fun setGuidance(guidance: Optional<GuidanceController>): Unit

	/**
	 * Defaults to a no-op, as does onRerouteRequested.
	 */
	fun onReroute(rerouteType: RerouteType): Unit = Unit

	fun setDestinationName(name: String): Unit

	fun observeMapState(): Observable<NavigationState>

	fun setRoute(route: Optional<CameraMode>)

	fun onRerouteRequested(rerouteType: RerouteType): Unit = Unit

	fun observeNavigating(): Observable<Boolean>

	fun observeEdgePadding(): Observable<EdgePadding>

	fun observeCornerPadding(): Observable<List<CornerPadding>>

	fun observeTimeRemaining(): Observable<Int>

	fun observeProgress(): Observable<Int>

	fun getTripCamera(): PanelBinder

	/**
	 * Default emits one absent Optional and then completes, so subscribers see no notification
	 * instead of waiting forever.
	 */
	fun observeNotification(): Observable<Optional<Notification>> = Observable.just(Optional.absent())
}
