package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.m_2

private class SeparatorPayloadStubRef(o: Any?) : m_2(0, o, SeparatorPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/SeparatorPayload;", 0), Function0<SeparatorPayload> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.SeparatorPayload {
    // Fails with ClassCastException unless receiver is SeparatorPayload.Companion.
    return (receiver as SeparatorPayload.Companion).stub()
  }
}
