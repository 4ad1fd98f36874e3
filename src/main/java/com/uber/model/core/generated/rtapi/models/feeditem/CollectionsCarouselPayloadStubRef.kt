/*
 * Wraps CollectionsCarouselPayload.Companion.stub(), imported from the collections_carousel types
 * package, as a Function0 bound to the receiver o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.generated.ue.types.collections_carousel.CollectionsCarouselPayload
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and flags 0 are passed to FunctionReferenceImpl along with the owner class, the name and
 * the JVM signature of stub.
 */
private class CollectionsCarouselPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, CollectionsCarouselPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/ue/types/collections_carousel/CollectionsCarouselPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.ue.types.collections_carousel.CollectionsCarouselPayload {
    return (receiver as CollectionsCarouselPayload.Companion).stub()
  }
}
