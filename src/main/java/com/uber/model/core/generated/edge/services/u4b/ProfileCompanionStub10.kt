/*
 * Singleton zero-argument lambda whose invoke returns the ExpenseProvider member chosen by
 * RandomUtil.randomMemberOf.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.internal.RandomUtil

import kotlin.jvm.internal.Lambda

internal object ProfileCompanionStub10 : Lambda<ExpenseProvider>(0), Function0<ExpenseProvider> {
    override fun invoke(): ExpenseProvider {
        return RandomUtil.randomMemberOf(ExpenseProvider::class.java)
    }
}
