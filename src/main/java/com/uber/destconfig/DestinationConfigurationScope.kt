package com.uber.destconfig

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.location_search.KotlinLocationSearchScope
import com.uber.location_search.LocationSearchInteractor
import com.uber.location_search.model.KotlinSearchQueryValues
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import app.locationsearch.LocationSearchResults
import motif.Scope

/**
 * Motif scope for destination configuration. Each location search child scope is created per call,
 * and its inputs are passed as parameters rather than injected.
 */
@Scope
interface DestinationConfigurationScope {
    /**
     * Builds a new Router.
     *
     * @return a new [DestinationConfigurationRouter]
     */
    fun buildRouter(): DestinationConfigurationRouter

    /**
     * Builds a new Location Search Sub-Router.
     *
     * @param containerViewGroup container view group
     * @param searchQueryValues current search query values
     * @return [KotlinLocationSearchScope] that can be used to acquire router
     */
    fun buildLocationSearchScope(
        containerViewGroup: ViewGroup,
        searchQueryValues: KotlinSearchQueryValues,
        anywhereResults: LocationSearchResults,
        nearYouResults: LocationSearchResults,
        sourceLocationFilter: Optional<SourceLocationFilter>,
        destinationLocationFilter: Optional<DestinationLocationFilter>,
        pageContextV2: PageContextV2
    ): KotlinLocationSearchScope

    /**
     * The interactor itself is provided as the location search listener, so the child search scope
     * reports back to this RIB's interactor.
     */
    abstract class Module {
        fun provideLocationSearchListener(
            interactor: DestinationConfigurationInteractor
        ): LocationSearchInteractor.LocationSearchListener {
            return interactor
        }
    }
}
