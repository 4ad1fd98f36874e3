package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.threeten.bp.Instant

/** @see RandomUtil#randomLongWithBounds */
internal object DraftOrderCompanionStub17 : Lambda<Instant>(0), Function0<Instant> {
    /**
     * Singleton with no receiver; it passes 0L to randomLongWithBounds and the result to Instant.b.
     */
    override operator fun invoke(): Instant = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))
}
