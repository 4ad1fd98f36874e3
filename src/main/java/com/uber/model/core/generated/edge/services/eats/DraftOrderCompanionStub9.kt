/*
 * Binds PromotionOptions' companion as the receiver of a zero-argument function reference that
 * calls its stub factory each time.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.PromotionOptions
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see PromotionOptions.Companion#stub */
internal class DraftOrderCompanionStub9(receiver: Any?) : FunctionReferenceImpl(0, receiver, PromotionOptions.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/PromotionOptions;", 0), Function0<Any?> {
    /**
     * The cast throws if the receiver is not PromotionOptions.Companion.
     */
    override operator fun invoke() = (receiver as PromotionOptions.Companion).stub()
}
