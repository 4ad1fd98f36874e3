package com.uber.model.core.analytics.generated.platform.analytics.freight

import functions.Producer
import kotlin.jvm.internal.m_2

/**
 * Receiver must be HomeMetadata's companion, else invoke throws ClassCastException; each call
 * returns stub()'s result.
 */
private class HomeMetadataStub14(
    receiver: Any
) : m_2(0, receiver, HomeMetadata.Companion::class.java, "stub", "stub()Lcom/uber/model/core/analytics/generated/platform/analytics/freight/HomeMetadata;", 0), Producer<HomeMetadata> {
    override fun invoke(): HomeMetadata {
        return (receiver as HomeMetadata.Companion).stub()
    }
}
