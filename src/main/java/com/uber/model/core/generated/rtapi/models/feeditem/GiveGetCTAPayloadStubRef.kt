/*
 * Lets GiveGetCTAPayload.Companion.stub() be passed as a Function0 value, bound to receiver o when
 * constructed.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class GiveGetCTAPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, GiveGetCTAPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/GiveGetCTAPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.GiveGetCTAPayload {
    // The declared return type narrows Function0<Any?> to GiveGetCTAPayload.
    return (receiver as GiveGetCTAPayload.Companion).stub()
  }
}
