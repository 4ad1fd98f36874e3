/*
 * Turns a bound receiver into a zero-argument function that casts it to
 * BusinessRulePayload.Companion and returns what stub() builds; a receiver of another type makes
 * invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub9(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    BusinessRulePayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/BusinessRulePayload;",
    0
), Function0<Any?> {
    override fun invoke(): BusinessRulePayload = (receiver as BusinessRulePayload.Companion).stub()
}
