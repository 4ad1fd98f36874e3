package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.m_2

private class BloxContentCarouselPayloadStubRef(o: Any?) : m_2(0, o, BloxContentCarouselPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/BloxContentCarouselPayload;", 0), Function0<BloxContentCarouselPayload> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.BloxContentCarouselPayload {
    // Each call delegates to stub(), so whatever stub() returns is passed straight through.
    return (receiver as BloxContentCarouselPayload.Companion).stub()
  }
}
