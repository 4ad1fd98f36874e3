/*
 * Declares a Motif scope that provides the source configuration router and can create a child
 * location search scope. The caller supplies the child's container view, query, two search result
 * sources, optional filters and page context. The nested binder casts the SourceConfigInteractor
 * to the location search listener.
 */
package com.uber.sourceconfig

import android.view.ViewGroup
import app.locationsearch.LocationSearchResults
import com.google.common.base.Optional
import com.uber.location_search.KotlinLocationSearchScope
import com.uber.location_search.LocationSearchInteractor
import com.uber.location_search.model.KotlinSearchQueryValues
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import motif.Scope

@Scope
public interface SourceConfigurationScope {
	fun getRouter(): SourceConfigurationRouter

	/**
	 * SourceConfigurationRouter calls this inside its screen factory, and each call creates a new
	 * child scope.
	 */
	fun createLocationSearchScope(
		parentView: ViewGroup,
		query: KotlinSearchQueryValues,
		anywhereLocationSearch: LocationSearchResults,
		nearyouLocationSearch: LocationSearchResults,
		sourceFilter: Optional<SourceLocationFilter>,
		destinationLocationFilter: Optional<DestinationLocationFilter>,
		pageContext: PageContextV2
	): KotlinLocationSearchScope

	public abstract class LocationSearchBinder {
		fun asLocationSearchInteractor(interactor: SourceConfigInteractor): LocationSearchInteractor.LocationSearchListener {
			// This throws ClassCastException if the interactor does not implement
			// LocationSearchListener.
			return interactor as LocationSearchInteractor.LocationSearchListener
		}
	}
}
