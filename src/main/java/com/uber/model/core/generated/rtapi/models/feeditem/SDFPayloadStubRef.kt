/*
 * Wraps SDFPayload.Companion.stub(), imported from the eats_common models, as a Function0 bound to
 * the receiver o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.generated.rtapi.models.eats_common.SDFPayload
import kotlin.jvm.internal.FunctionReferenceImpl

private class SDFPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, SDFPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/eats_common/SDFPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.rtapi.models.eats_common.SDFPayload {
    // Throws if o is not SDFPayload.Companion.
    return (receiver as SDFPayload.Companion).stub()
  }
}
