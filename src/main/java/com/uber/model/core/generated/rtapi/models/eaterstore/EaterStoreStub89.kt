/*
 * Exposes StoreBanner.Companion's stub() as a no-argument StoreBanner generator.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub89(
  private val receiver: StoreBanner.Companion,
) : () -> StoreBanner {
  override operator fun invoke() = receiver.stub()
}
