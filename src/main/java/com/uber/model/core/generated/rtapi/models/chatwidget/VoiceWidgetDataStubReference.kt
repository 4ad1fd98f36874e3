/*
 * Wraps VoiceWidgetData's companion stub() as a bound zero-argument function, so invoking it
 * produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [VoiceWidgetData.Companion.stub]. */
internal class VoiceWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, VoiceWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/VoiceWidgetData;", 0), Function0<Any?> {
  /**
   * Casts the bound receiver to the companion and calls stub(); any other receiver fails here.
   */
  override fun invoke(): VoiceWidgetData {
    return (receiver as VoiceWidgetData.Companion).stub()
  }
}
