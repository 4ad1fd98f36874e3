/*
 * Exposes TerminatedOrderHeaderCardPayload.Companion.stub() as a Function0 value bound to receiver
 * o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class TerminatedOrderHeaderCardPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, TerminatedOrderHeaderCardPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/TerminatedOrderHeaderCardPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.TerminatedOrderHeaderCardPayload {
    // The cast back to the companion throws for any other receiver, including null.
    return (receiver as TerminatedOrderHeaderCardPayload.Companion).stub()
  }
}
