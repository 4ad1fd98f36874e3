/*
 * Wraps a bound receiver as a zero-argument function that casts it to WayfindingPayload.Companion
 * and returns what its stub() builds; any other receiver makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub8(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    WayfindingPayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/WayfindingPayload;",
    0
), Function0<Any?> {
    override fun invoke(): WayfindingPayload = (receiver as WayfindingPayload.Companion).stub()
}
