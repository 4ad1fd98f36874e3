/*
 * Lets randomString be passed where a Function0 is expected; invoke forwards to it.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to RandomUtil.randomString() bound to the given receiver.
internal class RandomStringFunction(receiver: Any) : FunctionReferenceImpl(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> {
    /**
     * The receiver is cast on each call, which throws ClassCastException if it is not a
     * RandomUtil.
     */
    override fun invoke(): String {
        return (this.receiver as RandomUtil).randomString()
    }
}
