/*
 * Exposes CatalogItemsCarouselPayload.Companion.stub() through Function0, so code that expects a
 * no-argument lambda can call it.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class CatalogItemsCarouselPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, CatalogItemsCarouselPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/CatalogItemsCarouselPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.CatalogItemsCarouselPayload {
    // Forwards straight to stub() on the bound companion; nothing is cached here.
    return (receiver as CatalogItemsCarouselPayload.Companion).stub()
  }
}
