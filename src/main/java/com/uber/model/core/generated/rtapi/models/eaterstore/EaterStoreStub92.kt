/*
 * Wraps StoreAnalytics.Companion so that invoking this function returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub92(
  private val receiver: StoreAnalytics.Companion,
) : () -> StoreAnalytics {
  override operator fun invoke() = receiver.stub()
}
