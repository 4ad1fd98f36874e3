package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.m_2

/** Bound reference to [MissedOrderWidgetData.Companion.stub]. */
internal class MissedOrderWidgetDataStubReference(boundReceiver: Any?) : m_2(0, boundReceiver, MissedOrderWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/MissedOrderWidgetData;", 0), Function0<MissedOrderWidgetData> {
  /**
   * The receiver must be the MissedOrderWidgetData companion; binding null or any other object
   * fails at this cast.
   */
  override fun invoke(): MissedOrderWidgetData {
    return (receiver as MissedOrderWidgetData.Companion).stub()
  }
}
