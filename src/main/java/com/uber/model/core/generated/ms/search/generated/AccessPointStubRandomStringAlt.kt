/*
 * Holds a receiver and turns each invoke into its randomString() call, exposed as a zero-argument
 * function.
 */
package com.uber.model.core.generated.ms.search.generated

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RandomUtil.randomString].
 */
private class AccessPointStubRandomStringAlt(
  receiver: Any?,
) : FunctionReferenceImpl(0,
    receiver,
    RandomUtil::class.java,
    "randomString",
    "randomString()Ljava/lang/String;",
    0), () -> Any? {
  /**
   * The return type narrows Any? to String, which an override is allowed to do.
   */
  override fun invoke(): String = (receiver as RandomUtil).randomString()
}
