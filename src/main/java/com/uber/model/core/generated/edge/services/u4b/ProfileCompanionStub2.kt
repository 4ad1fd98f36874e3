/*
 * Bound zero-argument function reference that yields a Theme by calling stub() on its
 * Theme.Companion receiver.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub2 internal constructor(o: Any) : FunctionReferenceImpl(0, o, Theme.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/u4b/Theme;", 0), Function0<Any?> {
    override fun invoke(): Theme {
        // A receiver of another type throws ClassCastException here.
        return (receiver as Theme.Companion).stub()
    }
}
