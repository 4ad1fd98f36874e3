/*
 * Turns a bound receiver into a zero-argument function that casts it to
 * DestinationRefinementPayload.Companion and returns what stub() builds; a receiver of another
 * type, or null, makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub10(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    DestinationRefinementPayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/DestinationRefinementPayload;",
    0
), Function0<Any?> {
    override fun invoke(): DestinationRefinementPayload = (receiver as DestinationRefinementPayload.Companion).stub()
}
