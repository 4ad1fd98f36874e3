/*
 * Binds ExtraPaymentProfile's companion as the receiver of a zero-argument reference, so each
 * invoke produces a fresh ExtraPaymentProfile stub.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.ExtraPaymentProfile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see ExtraPaymentProfile.Companion#stub */
internal class DraftOrderCompanionStub11(receiver: Any?) : FunctionReferenceImpl(0, receiver, ExtraPaymentProfile.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/ExtraPaymentProfile;", 0), Function0<Any?> {
    /**
     * Casts the stored receiver back to ExtraPaymentProfile.Companion; any other receiver type
     * throws here.
     */
    override operator fun invoke() = (receiver as ExtraPaymentProfile.Companion).stub()
}
