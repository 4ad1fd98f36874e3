/*
 * Wraps OrderIssuesWidgetData's companion stub() as a bound zero-argument function, so invoking it
 * produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [OrderIssuesWidgetData.Companion.stub]. */
internal class OrderIssuesWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, OrderIssuesWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/OrderIssuesWidgetData;", 0), Function0<Any?> {
  /**
   * Casts the bound receiver to the companion and calls stub(); a null or other receiver fails
   * here.
   */
  override fun invoke(): OrderIssuesWidgetData {
    return (receiver as OrderIssuesWidgetData.Companion).stub()
  }
}
