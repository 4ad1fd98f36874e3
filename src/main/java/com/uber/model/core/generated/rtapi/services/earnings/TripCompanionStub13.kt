package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0 and invoke taking nothing.
 */
internal class TripCompanionStub13(o: Any?): m_2(0, o, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), a_2<String> {
  override fun invoke(): String = (receiver as RandomUtil).randomString()
}
