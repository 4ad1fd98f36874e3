/*
 * Adapts RichText.Companion into a no-argument function that returns whatever the companion's
 * stub() call produces.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.types.common.ui_component.RichText

internal class EaterStoreStub77(
  private val receiver: RichText.Companion,
) : () -> RichText {
  override operator fun invoke() = receiver.stub()
}
