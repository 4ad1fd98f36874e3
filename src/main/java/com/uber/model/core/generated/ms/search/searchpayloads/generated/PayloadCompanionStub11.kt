/*
 * Wraps a bound receiver as a zero-argument function that casts it to VenueAliasPayload.Companion
 * and returns its stub() result; any other receiver makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub11(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    VenueAliasPayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/VenueAliasPayload;",
    0
), Function0<Any?> {
    override fun invoke(): VenueAliasPayload = (receiver as VenueAliasPayload.Companion).stub()
}
