/*
 * Makes StoreWithDishesCarouselPayload.Companion.stub() callable through Function0, bound to the
 * receiver o supplied at construction.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * o is typed Any?, so nothing is checked here; a wrong receiver surfaces only when invoke casts
 * it.
 */
private class StoreWithDishesCarouselPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, StoreWithDishesCarouselPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/StoreWithDishesCarouselPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.StoreWithDishesCarouselPayload {
    return (receiver as StoreWithDishesCarouselPayload.Companion).stub()
  }
}
