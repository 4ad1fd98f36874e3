/*
 * Makes ModalityInfoNugget.Companion's stub() usable wherever a () -> ModalityInfoNugget generator
 * is expected.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class EaterStoreStub83(
  private val receiver: ModalityInfoNugget.Companion,
) : () -> ModalityInfoNugget {
  override operator fun invoke() = receiver.stub()
}
