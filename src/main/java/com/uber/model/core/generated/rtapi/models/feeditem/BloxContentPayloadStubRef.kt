/*
 * Makes BloxContentPayload.Companion.stub() callable as a plain Function0 value bound to the
 * object passed in as o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class BloxContentPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, BloxContentPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/BloxContentPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.BloxContentPayload {
    // The receiver must be the companion; any other object fails the cast.
    return (receiver as BloxContentPayload.Companion).stub()
  }
}
