/*
 * Zero-argument function that yields SearchFilterCommodity.stub() each time it is invoked.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

internal class SearchFilterMetadataStub10 : Function0<SearchFilterCommodity> {
  override fun invoke() = SearchFilterCommodity.stub()
}
