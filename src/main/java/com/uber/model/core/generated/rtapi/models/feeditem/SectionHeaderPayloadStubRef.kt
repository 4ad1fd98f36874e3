/*
 * Exposes SectionHeaderPayload.Companion.stub() through a bound, zero-argument Function0
 * reference.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 here must agree with Function0 and with stub taking no parameters.
 */
private class SectionHeaderPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, SectionHeaderPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/SectionHeaderPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.SectionHeaderPayload {
    return (receiver as SectionHeaderPayload.Companion).stub()
  }
}
