/*
 * Turns PricingLabelData.Companion.stub() into a zero-argument function object; the arity 0, owner
 * class, name and JVM signature passed to the superclass describe that target.
 */
package com.uber.model.core.generated.rtapi.models.products

import com.uber.model.core.generated.rtapi.models.pricingdata.PricingLabelData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

internal class ProductUpsellInfoStub5(receiver: Any) : FunctionReference(0, receiver, PricingLabelData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/pricingdata/PricingLabelData;", 0), Function0<Any?> {
    override fun invoke(): PricingLabelData {
        // Each call returns whatever the companion's stub() returns.
        return (receiver as PricingLabelData.Companion).stub()
    }
}
