/*
 * Presents RandomUtil.randomString as a zero-argument function bound to a RandomUtil receiver, for
 * callers expecting a Function0.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see RandomUtil#randomString */
internal class DraftOrderCompanionStub14(receiver: Any?) : FunctionReferenceImpl(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> {
    /**
     * The cast fails at call time unless the receiver is a RandomUtil.
     */
    override operator fun invoke() = (receiver as RandomUtil).randomString()
}
