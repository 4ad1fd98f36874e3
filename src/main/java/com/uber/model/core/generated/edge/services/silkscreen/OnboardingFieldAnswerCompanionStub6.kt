/*
 * Wraps RandomUtil.randomString() as a bound callable that takes no arguments and returns a
 * String.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldAnswerCompanionStub6(receiver: Any?) : FunctionReferenceImpl(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> {
    /**
     * The receiver must be RandomUtil itself; anything else fails this cast with
     * ClassCastException.
     */
    override fun invoke() = (receiver as RandomUtil).randomString()
}
