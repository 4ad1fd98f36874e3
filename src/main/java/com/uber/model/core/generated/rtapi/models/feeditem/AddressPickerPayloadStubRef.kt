/*
 * Binds AddressPickerPayload.Companion.stub() to the receiver o and exposes it as a Function0
 * whose invoke takes no arguments.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import kotlin.jvm.internal.FunctionReferenceImpl

private class AddressPickerPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, AddressPickerPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/feeditem/AddressPickerPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.feeditem.AddressPickerPayload {
    // The cast throws unless o was that companion.
    return (receiver as AddressPickerPayload.Companion).stub()
  }
}
