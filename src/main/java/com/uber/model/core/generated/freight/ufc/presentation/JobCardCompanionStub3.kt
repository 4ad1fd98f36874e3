/*
 * Binds a RandomUtil receiver as a zero-argument function; invoke() casts it and returns
 * randomString(), so callers get a supplier of random strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub3(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    RandomUtil::class.java,
    "randomString",
    "randomString()Ljava/lang/String;",
    0,
), () -> Any? {
  override fun invoke(): String = (receiver as RandomUtil).randomString()
}
