/*
 * Zero-argument function that yields UserModifiedSearchFilterMetadata.stub() each time it is
 * invoked.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

internal class SearchFilterMetadataStub6 : Function0<UserModifiedSearchFilterMetadata> {
  override fun invoke() = UserModifiedSearchFilterMetadata.stub()
}
