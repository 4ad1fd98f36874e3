/*
 * Presents HeaderBrandingInfo.Companion's stub() as a no-argument function yielding
 * HeaderBrandingInfo.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub85(
  private val receiver: HeaderBrandingInfo.Companion,
) : () -> HeaderBrandingInfo {
  override operator fun invoke() = receiver.stub()
}
