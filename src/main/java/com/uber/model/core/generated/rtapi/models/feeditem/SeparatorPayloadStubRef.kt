/*
 * Wraps SeparatorPayload.Companion.stub() in a Function0 whose invoke forwards to the bound
 * receiver.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class SeparatorPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, SeparatorPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/SeparatorPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.SeparatorPayload {
    // The cast fails unless o is the companion.
    return (receiver as SeparatorPayload.Companion).stub()
  }
}
