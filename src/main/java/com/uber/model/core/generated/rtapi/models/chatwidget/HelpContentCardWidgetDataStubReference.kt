/*
 * Exposes HelpContentCardWidgetData's companion stub() as a bound zero-argument function object,
 * so invoking it produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [HelpContentCardWidgetData.Companion.stub]. */
internal class HelpContentCardWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, HelpContentCardWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/HelpContentCardWidgetData;", 0), Function0<Any?> {
  /**
   * The bound receiver must be the companion; a null or different receiver fails at the cast.
   */
  override fun invoke(): HelpContentCardWidgetData {
    return (receiver as HelpContentCardWidgetData.Companion).stub()
  }
}
