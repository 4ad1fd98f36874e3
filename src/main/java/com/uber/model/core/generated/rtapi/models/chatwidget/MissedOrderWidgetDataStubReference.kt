/*
 * Wraps MissedOrderWidgetData's companion stub() as a bound zero-argument function, so invoking it
 * produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MissedOrderWidgetData.Companion.stub]. */
internal class MissedOrderWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, MissedOrderWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/MissedOrderWidgetData;", 0), Function0<Any?> {
  /**
   * Casts the stored receiver to the companion before calling stub(); any other receiver fails the
   * cast.
   */
  override fun invoke(): MissedOrderWidgetData {
    return (receiver as MissedOrderWidgetData.Companion).stub()
  }
}
