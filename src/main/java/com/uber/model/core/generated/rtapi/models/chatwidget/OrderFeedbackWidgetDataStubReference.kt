/*
 * Wraps OrderFeedbackWidgetData's companion stub() as a bound zero-argument function, so invoking
 * it produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [OrderFeedbackWidgetData.Companion.stub]. */
internal class OrderFeedbackWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, OrderFeedbackWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/OrderFeedbackWidgetData;", 0), Function0<Any?> {
  /**
   * The receiver given at construction must be the companion, otherwise this cast fails before
   * stub() runs.
   */
  override fun invoke(): OrderFeedbackWidgetData {
    return (receiver as OrderFeedbackWidgetData.Companion).stub()
  }
}
