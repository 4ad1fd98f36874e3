/*
 * Wraps a bound receiver as a zero-argument function that casts it to PlacePayload.Companion and
 * returns its stub() result; any other receiver makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub4(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    PlacePayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/PlacePayload;",
    0
), Function0<Any?> {
    override fun invoke(): PlacePayload = (receiver as PlacePayload.Companion).stub()
}
