/*
 * Singleton function whose every call returns an AccessPointUsage member chosen by
 * RandomUtil.randomMemberOf.
 */
package com.uber.model.core.generated.ms.search.generated

import com.uber.model.core.internal.RandomUtil

private object AccessPointStubUsage : () -> AccessPointUsage {
  override fun invoke(): AccessPointUsage = RandomUtil.randomMemberOf(AccessPointUsage::class.java)
}
