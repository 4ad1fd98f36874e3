/*
 * Bridges EaterPreviewPrompt.Companion, from the eaterpreviewprompt package, into a () ->
 * EaterPreviewPrompt generator that forwards to stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.eaterpreviewprompt.EaterPreviewPrompt

internal class EaterStoreStub93(
  private val receiver: EaterPreviewPrompt.Companion,
) : () -> EaterPreviewPrompt {
  override operator fun invoke() = receiver.stub()
}
