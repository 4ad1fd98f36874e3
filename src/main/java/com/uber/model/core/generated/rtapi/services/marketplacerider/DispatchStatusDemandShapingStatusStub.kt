/*
 * Packages DemandShapingStatus.Companion.stub() as a zero-argument function object bound to the
 * given receiver.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

private class DispatchStatusDemandShapingStatusStub(boundReceiver: Any?)
    : FunctionReferenceImpl(0, boundReceiver, DemandShapingStatus.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/DemandShapingStatus;", 0), Function0<Any?> {

    override fun invoke(): DemandShapingStatus {
        // The receiver must be DemandShapingStatus.Companion, or this cast throws
        // ClassCastException before stub() runs.
        return (receiver as DemandShapingStatus.Companion).stub()
    }
}
