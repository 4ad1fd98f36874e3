/*
 * Exposes RandomUtil.randomString as a zero-argument function bound to the target passed in.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub21(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    RandomUtil::class.java,
    "randomString",
    "randomString()Ljava/lang/String;",
    0
  ),
  Function0<Any?> {
  /**
   * The target must be RandomUtil itself, or the cast fails.
   */
  override fun invoke(): String = (receiver as RandomUtil).randomString()
}
