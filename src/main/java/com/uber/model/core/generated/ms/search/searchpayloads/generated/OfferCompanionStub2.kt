/*
 * Supplies an Instant built from the epoch milliseconds that RandomUtil.randomLongWithBounds(0L)
 * returns, through one shared zero-argument function object that holds no state.
 */
package com.uber.model.core.generated.ms.search.searchpayloads.generated

import kotlin.jvm.functions.Function0
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda
import org.threeten.bp.Instant

internal object OfferCompanionStub2 : Lambda<Instant>(0), Function0<Instant> {
    override fun invoke(): Instant {
        return Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))
    }
}
