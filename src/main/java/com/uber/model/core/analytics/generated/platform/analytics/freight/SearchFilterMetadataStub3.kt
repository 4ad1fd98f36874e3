/*
 * Zero-argument function that yields JobRoutingOptions.stub() each time it is invoked.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

internal class SearchFilterMetadataStub3 : Function0<JobRoutingOptions> {
  override fun invoke() = JobRoutingOptions.stub()
}
