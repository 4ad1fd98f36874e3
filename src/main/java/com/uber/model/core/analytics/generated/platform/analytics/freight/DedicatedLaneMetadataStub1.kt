/*
 * Wraps a receiver as a zero-argument function that returns SearchFilterMetadata.Companion.stub().
 * The receiver is cast on each invoke, so a receiver of any other type throws ClassCastException.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import kotlin.jvm.internal.FunctionReference

internal class DedicatedLaneMetadataStub1(receiver: Any) : FunctionReference(0, receiver, SearchFilterMetadata.Companion::class.java, "stub", "stub()Lcom/uber/model/core/analytics/generated/platform/analytics/freight/SearchFilterMetadata;", 0), Function0<Any?> {
    override fun invoke(): SearchFilterMetadata {
        return (receiver as SearchFilterMetadata.Companion).stub()
    }
}
