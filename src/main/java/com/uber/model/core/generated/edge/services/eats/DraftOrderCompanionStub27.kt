/*
 * Exposes BundleGroupInfo's companion stub as a zero-argument reference bound to the receiver
 * passed at construction.
 */
package com.uber.model.core.generated.edge.services.eats

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see BundleGroupInfo.Companion#stub */
internal class DraftOrderCompanionStub27(receiver: Any?) : FunctionReferenceImpl(0, receiver, BundleGroupInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/BundleGroupInfo;", 0), Function0<Any?> {
    /**
     * Throws if the stored receiver is not BundleGroupInfo.Companion.
     */
    override operator fun invoke() = (receiver as BundleGroupInfo.Companion).stub()
}
