/*
 * Wraps SystemMessageWidgetData's companion stub() as a bound zero-argument function, so invoking
 * it produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [SystemMessageWidgetData.Companion.stub]. */
internal class SystemMessageWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, SystemMessageWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/SystemMessageWidgetData;", 0), Function0<Any?> {
  /**
   * Casts the stored receiver to the companion before calling stub(); any other receiver fails the
   * cast.
   */
  override fun invoke(): SystemMessageWidgetData {
    return (receiver as SystemMessageWidgetData.Companion).stub()
  }
}
