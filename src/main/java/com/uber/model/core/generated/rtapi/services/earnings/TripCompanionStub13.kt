package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub13(o: Any?): FunctionReferenceImpl(0, o, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> {
  /**
   * Each call goes to randomString on that receiver; any other receiver type fails this cast.
   */
  override fun invoke(): String = (receiver as RandomUtil).randomString()
}
