package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.threeten.bp.e_2

/** @see RandomUtil#randomLongWithBounds */
internal object DraftOrderCompanionStub17 : Lambda<e_2>(0), Function0<e_2> {
    /**
     * Singleton with no receiver; it passes 0L to randomLongWithBounds and the result to e_2.b.
     */
    override operator fun invoke(): e_2 = e_2.b(RandomUtil.randomLongWithBounds(0L))
}
