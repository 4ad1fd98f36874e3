/*
 * Binds Location's companion as the receiver of a Function0 that builds a Location stub on every
 * invoke.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.Location
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see Location.Companion#stub */
internal class DraftOrderCompanionStub2(receiver: Any?) : FunctionReferenceImpl(0, receiver, Location.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/Location;", 0), Function0<Any?> {
    /**
     * A receiver that is null or not Location.Companion makes this cast throw.
     */
    override operator fun invoke() = (receiver as Location.Companion).stub()
}
