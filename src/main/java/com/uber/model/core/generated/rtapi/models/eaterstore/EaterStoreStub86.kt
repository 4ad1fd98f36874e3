/*
 * Wraps StoreFrontActionPill.Companion as a generator that delegates each call to its stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub86(
  private val receiver: StoreFrontActionPill.Companion,
) : () -> StoreFrontActionPill {
  override operator fun invoke() = receiver.stub()
}
