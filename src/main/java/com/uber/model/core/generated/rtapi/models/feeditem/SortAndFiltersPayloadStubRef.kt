/*
 * Wraps SortAndFiltersPayload.Companion.stub() as a Function0 reference; invoke delegates to
 * stub() on the stored receiver.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class SortAndFiltersPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, SortAndFiltersPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/SortAndFiltersPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.SortAndFiltersPayload {
    // Throws if the receiver passed in is not the companion.
    return (receiver as SortAndFiltersPayload.Companion).stub()
  }
}
