package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import functions.Producer
import kotlin.jvm.internal.m_2

/**
 * Receiver must be a RandomUtil; any other object makes invoke throw ClassCastException.
 */
private class RandomStringStub1(
    receiver: Any
) : m_2(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Producer<String> {
    override fun invoke(): String {
        return (receiver as RandomUtil).randomString()
    }
}
