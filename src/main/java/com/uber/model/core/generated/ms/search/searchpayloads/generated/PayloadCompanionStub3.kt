/*
 * Turns a bound receiver into a zero-argument function that casts it to
 * SocialConnectionPayload.Companion and returns what stub() builds; a receiver of another type
 * makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub3(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SocialConnectionPayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/SocialConnectionPayload;",
    0
), Function0<Any?> {
    override fun invoke(): SocialConnectionPayload = (receiver as SocialConnectionPayload.Companion).stub()
}
