package com.uber.model.core.generated.go.vouchers

import functions.Function0
import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda
import org.threeten.bp.e_2

/**
 * One shared object, but every call passes a fresh RandomUtil.randomLongWithBounds(0L) result to
 * e_2.b.
 */
internal object StubInstant8 : Lambda<e_2>(0), Function0<e_2> {
    override fun invoke(): e_2 = e_2.b(RandomUtil.randomLongWithBounds(0L))
}
