/*
 * Wraps a bound receiver as a zero-argument function that casts it to EatsSearchPayload.Companion
 * and returns its stub() result; any other receiver makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub22(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    EatsSearchPayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/EatsSearchPayload;",
    0
), Function0<Any?> {
    override fun invoke(): EatsSearchPayload = (receiver as EatsSearchPayload.Companion).stub()
}
