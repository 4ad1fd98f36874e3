package com.uber.model.core.generated.go.vouchers

import kotlin.jvm.functions.Function0
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda
import org.threeten.bp.Instant

/**
 * One shared object, but every call passes a fresh RandomUtil.randomLongWithBounds(0L) result to
 * Instant.b.
 */
internal object StubInstant8 : Lambda<Instant>(0), Function0<Instant> {
    override fun invoke(): Instant = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))
}
