/*
 * Turns a TransitColoredText companion into a zero-argument function that returns whatever the
 * companion's stub() returns.
 */
package com.uber.model.core.generated.nemo.transit

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TransitColoredText.Companion::stub
internal class TransitFirstMileDisplayableColoredTextStub9(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    TransitColoredText.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/nemo/transit/TransitColoredText;",
    0), Function0<Any?> {
    /**
     * Casting happens on each call, so a wrong or null receiver fails here rather than at
     * construction.
     */
    override fun invoke(): TransitColoredText = (receiver as TransitColoredText.Companion).stub()
}
