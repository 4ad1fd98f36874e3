/*
 * Adapts StoreMerchantTypeInfo.Companion's stub() into a no-argument function returning
 * StoreMerchantTypeInfo.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub91(
  private val receiver: StoreMerchantTypeInfo.Companion,
) : () -> StoreMerchantTypeInfo {
  override operator fun invoke() = receiver.stub()
}
