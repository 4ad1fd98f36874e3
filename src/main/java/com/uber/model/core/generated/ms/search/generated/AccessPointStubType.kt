/*
 * A shared function object; each invoke asks RandomUtil.randomMemberOf for an AccessPointType
 * constant.
 */
package com.uber.model.core.generated.ms.search.generated

import com.uber.model.core.internal.RandomUtil

private object AccessPointStubType : () -> AccessPointType {
  override fun invoke(): AccessPointType = RandomUtil.randomMemberOf(AccessPointType::class.java)
}
