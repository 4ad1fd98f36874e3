/*
 * Binds ShimmerPayload.Companion.stub() to receiver o and exposes it as a no-argument Function0.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class ShimmerPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, ShimmerPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/ShimmerPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.ShimmerPayload {
    // Returns whatever stub() returns; nothing is cached.
    return (receiver as ShimmerPayload.Companion).stub()
  }
}
