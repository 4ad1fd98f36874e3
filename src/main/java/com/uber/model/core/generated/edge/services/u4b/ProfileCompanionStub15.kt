/*
 * Singleton lambda that gets an ExpenseProviderName from RandomUtil.randomStringTypedef, passing a
 * wrap reference bound to ExpenseProviderName.Companion.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.internal.RandomUtil

import kotlin.jvm.internal.Lambda

internal object ProfileCompanionStub15 : Lambda<ExpenseProviderName>(0), Function0<ExpenseProviderName> {
    override fun invoke(): ExpenseProviderName {
        // The result is cast to ExpenseProviderName, so any other type fails here.
        return RandomUtil.randomStringTypedef(ProfileCompanionStub15Receiver(ExpenseProviderName.Companion)) as ExpenseProviderName
    }
}
