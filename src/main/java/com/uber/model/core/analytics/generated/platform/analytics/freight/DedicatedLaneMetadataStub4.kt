/*
 * Exposes a receiver as a zero-argument function yielding RandomUtil.randomString(). The receiver
 * is cast at each invoke, so a receiver of the wrong type throws ClassCastException.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReference

internal class DedicatedLaneMetadataStub4(receiver: Any) : FunctionReference(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> {
    override fun invoke(): String {
        return (receiver as RandomUtil).randomString()
    }
}
