/*
 * Presents FeaturedStoresPayload.Companion.stub() as a Function0; each invoke calls stub() on the
 * receiver supplied at construction.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class FeaturedStoresPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, FeaturedStoresPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/FeaturedStoresPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.FeaturedStoresPayload {
    // A receiver of any other type makes this cast throw.
    return (receiver as FeaturedStoresPayload.Companion).stub()
  }
}
