/*
 * Turns ButtonItemCarouselPayload.Companion.stub() into a zero-argument Function0 that returns
 * whatever stub() returns on each invoke.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class ButtonItemCarouselPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, ButtonItemCarouselPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/ButtonItemCarouselPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.ButtonItemCarouselPayload {
    // FunctionReferenceImpl keeps o as the receiver, and it is cast back here.
    return (receiver as ButtonItemCarouselPayload.Companion).stub()
  }
}
