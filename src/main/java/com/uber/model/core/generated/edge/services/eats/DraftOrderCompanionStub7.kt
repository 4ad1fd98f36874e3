/*
 * Wraps SpendingLimit's companion as the receiver of a Function0 that returns a fresh
 * SpendingLimit stub each time it is invoked.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.SpendingLimit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see SpendingLimit.Companion#stub */
internal class DraftOrderCompanionStub7(receiver: Any?) : FunctionReferenceImpl(0, receiver, SpendingLimit.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/SpendingLimit;", 0), Function0<Any?> {
    /**
     * A null receiver, or one of another type, makes this cast throw.
     */
    override operator fun invoke() = (receiver as SpendingLimit.Companion).stub()
}
