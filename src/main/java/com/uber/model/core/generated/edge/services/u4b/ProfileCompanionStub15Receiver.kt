/*
 * Bound function reference that wraps a String as an ExpenseProviderName through the wrap method
 * of its companion receiver.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub15Receiver internal constructor(o: Any) : FunctionReferenceImpl(1, o, ExpenseProviderName.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/edge/services/u4b/ExpenseProviderName;", 0), Function1<String, ExpenseProviderName> {
    override fun invoke(p0: String): ExpenseProviderName {
        // ProfileCompanionStub15 calls this through RandomUtil.randomStringTypedef, and a receiver
        // of the wrong type throws ClassCastException on the cast.
        return (receiver as ExpenseProviderName.Companion).wrap(p0)
    }
}
