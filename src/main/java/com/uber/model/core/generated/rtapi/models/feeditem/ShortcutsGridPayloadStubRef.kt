/*
 * Lets ShortcutsGridPayload.Companion.stub() be held and called as a Function0 value bound to the
 * object o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class ShortcutsGridPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, ShortcutsGridPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/ShortcutsGridPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.ShortcutsGridPayload {
    // The cast throws unless o is the companion.
    return (receiver as ShortcutsGridPayload.Companion).stub()
  }
}
