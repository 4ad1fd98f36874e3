/*
 * Exposes a bound RandomUtil receiver as a zero-argument function returning an okio ByteString
 * from randomByteString() per call; any other receiver makes invoke throw.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import okio.ByteString
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayloadCompanionStub6(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    RandomUtil::class.java,
    "randomByteString",
    "randomByteString()Lokio/ByteString;",
    0
), Function0<Any?> {
    override fun invoke(): ByteString = (receiver as RandomUtil).randomByteString()
}
