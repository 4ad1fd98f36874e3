/*
 * Wraps DocumentWidgetData's companion stub() as a zero-argument function bound to a receiver, so
 * calling it yields a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DocumentWidgetData.Companion.stub]. */
internal class DocumentWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, DocumentWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/DocumentWidgetData;", 0), Function0<Any?> {
  /**
   * Casts the bound receiver to the companion and calls stub(); any other receiver fails here.
   */
  override fun invoke(): DocumentWidgetData {
    return (receiver as DocumentWidgetData.Companion).stub()
  }
}
