/*
 * Exposes HandledHighCapacityOrderConfig.Companion's stub() as a no-argument function returning
 * HandledHighCapacityOrderConfig.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub79(
  private val receiver: HandledHighCapacityOrderConfig.Companion,
) : () -> HandledHighCapacityOrderConfig {
  override operator fun invoke() = receiver.stub()
}
