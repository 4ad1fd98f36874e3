package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.threeten.bp.e_2

/** @see RandomUtil#randomLongWithBounds */
internal object DraftOrderCompanionStub18 : Lambda<e_2>(0), Function0<e_2> {
    /**
     * Same body as DraftOrderCompanionStub17; it takes no receiver, and 0L goes to
     * randomLongWithBounds.
     */
    override operator fun invoke(): e_2 = e_2.b(RandomUtil.randomLongWithBounds(0L))
}
