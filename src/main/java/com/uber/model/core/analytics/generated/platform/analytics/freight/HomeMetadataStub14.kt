/*
 * Adapts a bound HomeMetadata.Companion receiver into a zero-argument function that returns a
 * HomeMetadata from stub().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class HomeMetadataStub14(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, HomeMetadata.Companion::class.java, "stub", "stub()Lcom/uber/model/core/analytics/generated/platform/analytics/freight/HomeMetadata;", 0), Function0<Any?> {
    override fun invoke(): HomeMetadata {
        // The receiver must be that companion, or the cast throws ClassCastException.
        return (receiver as HomeMetadata.Companion).stub()
    }
}
