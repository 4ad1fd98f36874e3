/*
 * Produces a UCTokenType by passing the wrap function reference ucTokenTypeWrap6Ref to
 * RandomUtil.randomStringTypedef.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.internal.RandomUtil

private object UcTokenTypeRandom6 : () -> UCTokenType {
  override fun invoke(): UCTokenType = RandomUtil.randomStringTypedef(ucTokenTypeWrap6Ref)
}
