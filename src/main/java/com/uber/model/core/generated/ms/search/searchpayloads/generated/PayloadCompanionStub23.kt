/*
 * Wraps a bound receiver as a zero-argument function that casts it to AddressPayload.Companion and
 * returns its stub() result; any other receiver makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub23(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    AddressPayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/AddressPayload;",
    0
), Function0<Any?> {
    override fun invoke(): AddressPayload = (receiver as AddressPayload.Companion).stub()
}
