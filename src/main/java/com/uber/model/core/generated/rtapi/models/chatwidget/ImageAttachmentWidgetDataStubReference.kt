/*
 * Exposes ImageAttachmentWidgetData's companion stub() as a bound zero-argument function object,
 * so invoking it produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ImageAttachmentWidgetData.Companion.stub]. */
internal class ImageAttachmentWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ImageAttachmentWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/ImageAttachmentWidgetData;", 0), Function0<Any?> {
  /**
   * Casts the bound receiver to the companion and calls stub(); a null or other receiver fails at
   * the cast.
   */
  override fun invoke(): ImageAttachmentWidgetData {
    return (receiver as ImageAttachmentWidgetData.Companion).stub()
  }
}
