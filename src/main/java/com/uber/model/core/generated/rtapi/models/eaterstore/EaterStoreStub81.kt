/*
 * Wraps TooltipPayload.Companion so that each invocation of this function object calls the
 * companion's stub() again.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.ue.types.eater_client_views.TooltipPayload

internal class EaterStoreStub81(
  private val receiver: TooltipPayload.Companion,
) : () -> TooltipPayload {
  override operator fun invoke() = receiver.stub()
}
