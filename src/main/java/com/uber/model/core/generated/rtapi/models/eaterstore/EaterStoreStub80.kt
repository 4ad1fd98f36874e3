/*
 * Turns EatsMessengerData.Companion's stub() into a reusable no-argument generator function.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub80(
  private val receiver: EatsMessengerData.Companion,
) : () -> EatsMessengerData {
  override operator fun invoke() = receiver.stub()
}
