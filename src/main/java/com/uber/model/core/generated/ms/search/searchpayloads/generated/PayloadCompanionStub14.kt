/*
 * Exposes a bound RandomUtil receiver as a zero-argument function whose invoke returns
 * randomString() each time; a receiver of another type makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub14(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    RandomUtil::class.java,
    "randomString",
    "randomString()Ljava/lang/String;",
    0
), Function0<Any?> {
    override fun invoke(): String = (receiver as RandomUtil).randomString()
}
