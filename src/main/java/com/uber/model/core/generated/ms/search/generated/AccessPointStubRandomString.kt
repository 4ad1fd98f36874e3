/*
 * Binds RandomUtil.randomString() to a receiver passed in, exposing it as a zero-argument function
 * returning String.
 */
package com.uber.model.core.generated.ms.search.generated

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [RandomUtil.randomString].
 */
private class AccessPointStubRandomString(
  receiver: Any?,
) : FunctionReferenceImpl(0,
    receiver,
    RandomUtil::class.java,
    "randomString",
    "randomString()Ljava/lang/String;",
    0), () -> Any? {
  /**
   * Needs a RandomUtil receiver; anything else fails the cast.
   */
  override fun invoke(): String = (receiver as RandomUtil).randomString()
}
