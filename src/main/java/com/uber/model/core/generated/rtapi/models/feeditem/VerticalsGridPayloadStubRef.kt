/*
 * Wraps VerticalsGridPayload.Companion.stub() in a zero-argument Function0 that calls it on the
 * bound receiver.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class VerticalsGridPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, VerticalsGridPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/VerticalsGridPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.VerticalsGridPayload {
    // The cast throws unless o is the companion.
    return (receiver as VerticalsGridPayload.Companion).stub()
  }
}
