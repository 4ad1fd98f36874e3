/*
 * Wraps LeadingSmallImageBannerPayload.Companion.stub(), which comes from the
 * feeditem_presentation models rather than this package, as a Function0 bound to receiver o.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.LeadingSmallImageBannerPayload
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The JVM signature string spells out that package path and must match the imported type, or the
 * reference describes a method that does not exist.
 */
private class LeadingSmallImageBannerPayloadStubRef(o: Any?) : FunctionReferenceImpl(0, o, LeadingSmallImageBannerPayload.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/presentation/models/feeditem_presentation/LeadingSmallImageBannerPayload;", 0), Function0<Any?> {
  override fun invoke(): com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.LeadingSmallImageBannerPayload {
    return (receiver as LeadingSmallImageBannerPayload.Companion).stub()
  }
}
