/*
 * Makes SectionFooterPayload.Companion.stub() available as a Function0 value that calls stub() on
 * the bound receiver.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class SectionFooterPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, SectionFooterPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/SectionFooterPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.SectionFooterPayload {
    // The cast throws for any receiver but the companion.
    return (receiver as SectionFooterPayload.Companion).stub()
  }
}
