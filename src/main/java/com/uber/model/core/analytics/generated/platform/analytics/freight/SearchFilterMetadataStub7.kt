/*
 * Zero-argument function returning a new RandomUtil.randomString() value on every invocation.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil

internal class SearchFilterMetadataStub7 : Function0<kotlin.String> {
  override fun invoke() = RandomUtil.randomString()
}
