/*
 * Exposes ActionableMessageRowPayload.Companion.stub() as a zero-argument Function0 bound to a
 * receiver object, so callers can hold it and invoke it as a value.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class ActionableMessageRowPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, ActionableMessageRowPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/ActionableMessageRowPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.ActionableMessageRowPayload {
    // Throws if the bound receiver is not that companion.
    return (receiver as ActionableMessageRowPayload.Companion).stub()
  }
}
