package com.uber.model.core.generated.ms.search.searchpayloads.generated

import functions.Function0
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda
import org.threeten.bp.e_2

internal object OfferCompanionStub2 : Lambda<e_2>(0), Function0<e_2> {
    /**
     * Draws from RandomUtil on every call, passing 0L as the bound.
     */
    override fun invoke(): e_2 {
        return e_2.b(RandomUtil.randomLongWithBounds(0L))
    }
}
