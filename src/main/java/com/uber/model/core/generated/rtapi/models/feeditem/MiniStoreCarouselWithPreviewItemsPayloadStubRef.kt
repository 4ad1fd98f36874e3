/*
 * Exposes MiniStoreCarouselWithPreviewItemsPayload.Companion.stub(), imported from the stores
 * mini_store models, as a zero-argument Function0 bound to the receiver o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store.MiniStoreCarouselWithPreviewItemsPayload
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner class, method name and signature together identify stub; the return path in the
 * signature must match the imported type.
 */
private class MiniStoreCarouselWithPreviewItemsPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, MiniStoreCarouselWithPreviewItemsPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/presentation/models/stores/mini_store/MiniStoreCarouselWithPreviewItemsPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store.MiniStoreCarouselWithPreviewItemsPayload {
    // A receiver other than the companion makes this cast throw.
    return (receiver as MiniStoreCarouselWithPreviewItemsPayload.Companion).stub()
  }
}
