/*
 * Zero-argument function that yields SearchFilterLocation.stub() each time it is invoked.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

internal class SearchFilterMetadataStub1 : Function0<SearchFilterLocation> {
  override fun invoke() = SearchFilterLocation.stub()
}
