/*
 * Exposes SingleCatalogItemPayload.Companion.stub() as a zero-argument Function0 bound to receiver
 * o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The class literal is the companion's, so stub is described as a member of the companion, not of
 * SingleCatalogItemPayload.
 */
private class SingleCatalogItemPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, SingleCatalogItemPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/SingleCatalogItemPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.SingleCatalogItemPayload {
    return (receiver as SingleCatalogItemPayload.Companion).stub()
  }
}
