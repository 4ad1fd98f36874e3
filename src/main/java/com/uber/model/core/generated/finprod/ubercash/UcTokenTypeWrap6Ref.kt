/*
 * Exposes UCTokenType::wrap internally so UcTokenTypeRandom6 can pass it to RandomUtil.
 */
package com.uber.model.core.generated.finprod.ubercash

internal val ucTokenTypeWrap6Ref: (String) -> UCTokenType = UCTokenType::wrap
