/*
 * Lets VerticalsShortcutsPayload.Companion.stub() be passed as a Function0 value bound to the
 * object o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class VerticalsShortcutsPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, VerticalsShortcutsPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/VerticalsShortcutsPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.VerticalsShortcutsPayload {
    // Each call forwards to stub(); a receiver other than the companion fails the cast.
    return (receiver as VerticalsShortcutsPayload.Companion).stub()
  }
}
