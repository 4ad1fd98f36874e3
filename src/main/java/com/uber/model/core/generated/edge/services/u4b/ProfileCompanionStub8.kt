package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.internal.RandomUtil

import kotlin.jvm.internal.Lambda

import org.threeten.bp.e_2

internal object ProfileCompanionStub8 : Lambda<e_2>(0), Function0<e_2> {
    override fun invoke(): e_2 {
        // Nothing is cached in this object; every call builds a fresh value.
        return e_2.b(RandomUtil.randomLongWithBounds(0L))
    }
}
