/*
 * Wraps MiniStoreWithPreviewCarouselPayload.Companion.stub() from the mini_store models package in
 * a Function0 bound to receiver o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store.MiniStoreWithPreviewCarouselPayload
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is separate from the MiniStoreCarouselWithPreviewItemsPayload reference: the owner class
 * and signature name a different type, though both live in mini_store.
 */
private class MiniStoreWithPreviewCarouselPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, MiniStoreWithPreviewCarouselPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/presentation/models/stores/mini_store/MiniStoreWithPreviewCarouselPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store.MiniStoreWithPreviewCarouselPayload {
    // The cast throws unless o is this companion.
    return (receiver as MiniStoreWithPreviewCarouselPayload.Companion).stub()
  }
}
