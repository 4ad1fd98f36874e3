/*
 * Wraps a bound receiver as a zero-argument function whose call returns randomString(), recording
 * that method's name and signature for reflection.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class RandomStringStub10(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> {
    override fun invoke(): String {
        // The cast fails with ClassCastException unless the receiver is a RandomUtil.
        return (receiver as RandomUtil).randomString()
    }
}
