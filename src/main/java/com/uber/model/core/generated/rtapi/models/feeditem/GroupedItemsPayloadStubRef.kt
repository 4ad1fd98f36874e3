/*
 * Binds GroupedItemsPayload.Companion.stub() to receiver o and exposes it through
 * Function0.invoke.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class GroupedItemsPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, GroupedItemsPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/GroupedItemsPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.GroupedItemsPayload {
    // Throws on the cast if o is not that companion.
    return (receiver as GroupedItemsPayload.Companion).stub()
  }
}
