/*
 * Wraps TripGeoComponent stub creation as a zero-argument function value that keeps its companion
 * as receiver.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to TripGeoComponent.Companion.stub().
internal class ComponentsCompanionStub6(receiver: Any?) : FunctionReferenceImpl(0, receiver, TripGeoComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/TripGeoComponent;", 0), () -> Any? {
    /**
     * The cast back to the companion requires the constructor's receiver to be that exact object
     * type.
     */
    override fun invoke(): TripGeoComponent {
        return (this.receiver as TripGeoComponent.Companion).stub()
    }
}
