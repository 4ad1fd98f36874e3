/*
 * A singleton Lambda with no receiver that produces a random Instant on each invoke.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.threeten.bp.Instant

/** @see RandomUtil#randomLongWithBounds */
internal object DraftOrderCompanionStub18 : Lambda<Instant>(0), Function0<Instant> {
    /**
     * The value from randomLongWithBounds(0L) is read as epoch milliseconds.
     */
    override operator fun invoke(): Instant = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))
}
