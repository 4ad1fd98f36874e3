/*
 * Wraps RandomUtil.randomString as a receiver-bound Function0, so each invoke produces a new
 * random string.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see RandomUtil#randomString */
internal class DraftOrderCompanionStub23(receiver: Any?) : FunctionReferenceImpl(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> {
    /**
     * The call depends on the receiver being a RandomUtil; otherwise the cast throws.
     */
    override operator fun invoke() = (receiver as RandomUtil).randomString()
}
