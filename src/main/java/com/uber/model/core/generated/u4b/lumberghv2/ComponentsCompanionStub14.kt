/*
 * Lets code that expects a no-argument function get TripGeofenceComponent stubs from the companion
 * bound as receiver.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to TripGeofenceComponent.Companion.stub().
internal class ComponentsCompanionStub14(receiver: Any?) : FunctionReferenceImpl(0, receiver, TripGeofenceComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/TripGeofenceComponent;", 0), () -> Any? {
    /**
     * The result type is narrower than the Any? declared by the function interface, which Kotlin
     * allows for overrides.
     */
    override fun invoke(): TripGeofenceComponent {
        return (this.receiver as TripGeofenceComponent.Companion).stub()
    }
}
