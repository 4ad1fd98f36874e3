/*
 * Calls the same HelpIllustration.Companion.stub() target as HelpListItemModelCompanionStub2,
 * wrapped as a zero-argument function object on the bound receiver, and invoke throws if the
 * receiver is of another type.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpListItemModelCompanionStub3(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpIllustration.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpIllustration;", 0), Function0<Any?> {
    override fun invoke(): HelpIllustration {
        return (receiver as HelpIllustration.Companion).stub()
    }
}
