/*
 * Stateless singleton function: each invoke returns some AccessPointVariant member chosen by
 * RandomUtil.randomMemberOf.
 */
package com.uber.model.core.generated.ms.search.generated

import com.uber.model.core.internal.RandomUtil

private object AccessPointStubVariant : () -> AccessPointVariant {
  override fun invoke(): AccessPointVariant = RandomUtil.randomMemberOf(AccessPointVariant::class.java)
}
