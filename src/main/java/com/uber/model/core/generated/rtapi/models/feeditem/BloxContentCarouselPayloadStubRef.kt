/*
 * Wraps BloxContentCarouselPayload.Companion.stub() as a Function0 reference; invoke forwards to
 * stub() on the bound receiver.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name "stub" and the signature string identify the target method for reflection; arity 0
 * matches Function0.
 */
private class BloxContentCarouselPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, BloxContentCarouselPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/BloxContentCarouselPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.BloxContentCarouselPayload {
    return (receiver as BloxContentCarouselPayload.Companion).stub()
  }
}
