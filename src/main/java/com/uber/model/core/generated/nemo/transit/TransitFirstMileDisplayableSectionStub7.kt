/*
 * Turns a TransitDisplaySection companion into a zero-argument function that returns whatever the
 * companion's stub() returns.
 */
package com.uber.model.core.generated.nemo.transit

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TransitDisplaySection.Companion::stub
internal class TransitFirstMileDisplayableSectionStub7(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    TransitDisplaySection.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/nemo/transit/TransitDisplaySection;",
    0), Function0<Any?> {
    /**
     * Casting happens on each call, so a wrong or null receiver fails here rather than at
     * construction.
     */
    override fun invoke(): TransitDisplaySection = (receiver as TransitDisplaySection.Companion).stub()
}
