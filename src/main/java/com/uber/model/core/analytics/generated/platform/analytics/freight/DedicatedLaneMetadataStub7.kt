/*
 * Wraps a receiver as a zero-argument function that returns HomeMetadata.Companion.stub(). The
 * receiver is cast on each invoke, so a receiver of another type throws ClassCastException.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import kotlin.jvm.internal.FunctionReference

internal class DedicatedLaneMetadataStub7(receiver: Any) : FunctionReference(0, receiver, HomeMetadata.Companion::class.java, "stub", "stub()Lcom/uber/model/core/analytics/generated/platform/analytics/freight/HomeMetadata;", 0), Function0<Any?> {
    override fun invoke(): HomeMetadata {
        return (receiver as HomeMetadata.Companion).stub()
    }
}
