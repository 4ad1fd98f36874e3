/*
 * Wraps MerchantPromoWidgetData's companion stub() as a bound zero-argument function, so invoking
 * it produces a stub instance.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MerchantPromoWidgetData.Companion.stub]. */
internal class MerchantPromoWidgetDataStubReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, MerchantPromoWidgetData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/chatwidget/MerchantPromoWidgetData;", 0), Function0<Any?> {
  /**
   * The bound receiver must be the companion; any other object makes this cast fail.
   */
  override fun invoke(): MerchantPromoWidgetData {
    return (receiver as MerchantPromoWidgetData.Companion).stub()
  }
}
