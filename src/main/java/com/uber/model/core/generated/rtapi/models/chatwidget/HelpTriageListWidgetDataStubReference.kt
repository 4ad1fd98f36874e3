/*
 * Wraps HelpTriageListWidgetData's companion stub() as a bound zero-argument function, so invoking
 * it produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [HelpTriageListWidgetData.Companion.stub]. */
internal class HelpTriageListWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, HelpTriageListWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/HelpTriageListWidgetData;", 0), Function0<Any?> {
  /**
   * The receiver given at construction must be the companion, otherwise this cast fails before
   * stub() runs.
   */
  override fun invoke(): HelpTriageListWidgetData {
    return (receiver as HelpTriageListWidgetData.Companion).stub()
  }
}
