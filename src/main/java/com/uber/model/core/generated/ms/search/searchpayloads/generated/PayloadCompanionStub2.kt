/*
 * Wraps a bound receiver as a zero-argument function that casts it to CalendarPayload.Companion
 * and returns its stub() result; any other receiver makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub2(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    CalendarPayload.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/searchpayloads/generated/CalendarPayload;",
    0
), Function0<Any?> {
    override fun invoke(): CalendarPayload = (receiver as CalendarPayload.Companion).stub()
}
