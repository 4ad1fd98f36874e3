/*
 * Singleton zero-argument lambda whose invoke returns the SummaryPeriod member chosen by
 * RandomUtil.randomMemberOf.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.internal.RandomUtil

import kotlin.jvm.internal.Lambda

internal object ProfileCompanionStub4 : Lambda<SummaryPeriod>(0), Function0<SummaryPeriod> {
    override fun invoke(): SummaryPeriod {
        return RandomUtil.randomMemberOf(SummaryPeriod::class.java)
    }
}
