/*
 * Exposes GroupedItemsDataPayload.Companion.stub() as a bound, zero-argument Function0 reference.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * o is stored as the reference's receiver; the class literal and signature describe stub for
 * reflective use.
 */
private class GroupedItemsDataPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, GroupedItemsDataPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/GroupedItemsDataPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.GroupedItemsDataPayload {
    return (receiver as GroupedItemsDataPayload.Companion).stub()
  }
}
