/*
 * Wraps GiftCardPayload.Companion.stub() in a zero-argument Function0 bound to the object o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class GiftCardPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, GiftCardPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/GiftCardPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.GiftCardPayload {
    // The cast fails unless o is GiftCardPayload.Companion.
    return (receiver as GiftCardPayload.Companion).stub()
  }
}
