/*
 * Zero-argument function that yields SearchFilterFacility.stub() each time it is invoked.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

internal class SearchFilterMetadataStub9 : Function0<SearchFilterFacility> {
  override fun invoke() = SearchFilterFacility.stub()
}
