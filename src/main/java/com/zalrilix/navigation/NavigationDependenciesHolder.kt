/*
 * Immutable snapshot of navigation inputs in which the map and the button presenter may be absent.
 */
package com.zalrilix.navigation

import com.google.common.base.Optional
import com.zalrilix.android.map.MapDelegate
import com.zalrilix.android.nav.NavigationTransportType

data class NavigationDependenciesHolder @JvmOverloads constructor(
	val isNavigating: Boolean,
	val mapOptional: Optional<MapDelegate>,
	val buttonsPresenterOptional: Optional<NavigationButtonsPresenter>,
	val modality: Optional<NavigationTransportType> = Optional.absent()
)
