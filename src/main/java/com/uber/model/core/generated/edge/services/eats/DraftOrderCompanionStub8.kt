/*
 * Turns TargetDeliveryTimeRange's companion stub into a zero-argument reference, so callers
 * holding a Function0 can make time-range stubs on demand.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.TargetDeliveryTimeRange
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see TargetDeliveryTimeRange.Companion#stub */
internal class DraftOrderCompanionStub8(receiver: Any?) : FunctionReferenceImpl(0, receiver, TargetDeliveryTimeRange.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/TargetDeliveryTimeRange;", 0), Function0<Any?> {
    /**
     * Requires a TargetDeliveryTimeRange.Companion receiver; any other receiver throws here.
     */
    override operator fun invoke() = (receiver as TargetDeliveryTimeRange.Companion).stub()
}
