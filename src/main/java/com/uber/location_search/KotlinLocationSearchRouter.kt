/*
 * Binds the location search view to its interactor and keeps the scope private, adding nothing
 * beyond ViewRouter.
 */
package com.uber.location_search

import com.uber.rib.core.ViewRouter

open class KotlinLocationSearchRouter(
    private val scope: KotlinLocationSearchScope,
    view: KotlinLocationSearchView,
    interactor: LocationSearchInteractor
) : ViewRouter<KotlinLocationSearchView, LocationSearchInteractor>(view, interactor)
