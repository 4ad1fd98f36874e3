/*
 * Wraps a bound receiver as a zero-argument function that casts it to AirlinePayload.Companion and
 * returns its stub() result; a receiver of any other type makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub19(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    AirlinePayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/AirlinePayload;",
    0
), Function0<Any?> {
    override fun invoke(): AirlinePayload = (receiver as AirlinePayload.Companion).stub()
}
