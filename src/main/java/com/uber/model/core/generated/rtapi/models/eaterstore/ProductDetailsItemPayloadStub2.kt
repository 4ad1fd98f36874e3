/*
 * Turns the NutritionFactsPayload companion into a zero-argument function that yields its stub()
 * value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to NutritionFactsPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub2(companion: Any?) :
    FunctionReferenceImpl(0, companion, NutritionFactsPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/NutritionFactsPayload;", 0),
    Function0<Any?> {

    /**
     * The cast of the stored receiver throws ClassCastException unless the constructor got the
     * NutritionFactsPayload companion.
     */
    override fun invoke(): NutritionFactsPayload {
        return (receiver as NutritionFactsPayload.Companion).stub()
    }
}
