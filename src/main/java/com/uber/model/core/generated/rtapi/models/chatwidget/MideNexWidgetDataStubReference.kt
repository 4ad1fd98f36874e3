package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MideNexWidgetData.Companion.stub]. */
internal class MideNexWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, MideNexWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/MideNexWidgetData;", 0), Function0<Any?> {
  /**
   * The receiver must be the MideNexWidgetData companion; binding null or any other object
   * fails at this cast.
   */
  override fun invoke(): MideNexWidgetData {
    return (receiver as MideNexWidgetData.Companion).stub()
  }
}
