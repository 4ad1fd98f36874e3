/*
 * Lives in the feeditem package but wraps CanonicalProductPayload.Companion.stub() from the
 * feeditem_presentation models, exposing it as a Function0 bound to receiver o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.CanonicalProductPayload
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature string spells out the full JVM path of the return type, so it must stay in step
 * with the import above.
 */
private class CanonicalProductPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, CanonicalProductPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/presentation/models/feeditem_presentation/CanonicalProductPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.CanonicalProductPayload {
    // The cast throws unless o is that companion.
    return (receiver as CanonicalProductPayload.Companion).stub()
  }
}
