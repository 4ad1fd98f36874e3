/*
 * Wraps VartalapListWidgetData's companion stub() as a bound zero-argument function, so invoking
 * it produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VartalapListWidgetData.Companion.stub]. */
internal class VartalapListWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, VartalapListWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/VartalapListWidgetData;", 0), Function0<Any?> {
  /**
   * The receiver given at construction must be the companion, otherwise this cast fails before
   * stub() runs.
   */
  override fun invoke(): VartalapListWidgetData {
    return (receiver as VartalapListWidgetData.Companion).stub()
  }
}
