package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.m_2

private class ShimmerPayloadStubRef(o: Any?) : m_2(0, o, ShimmerPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/ShimmerPayload;", 0), Function0<ShimmerPayload> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.ShimmerPayload {
    // Delegates straight to ShimmerPayload.Companion.stub() and returns its result.
    return (receiver as ShimmerPayload.Companion).stub()
  }
}
