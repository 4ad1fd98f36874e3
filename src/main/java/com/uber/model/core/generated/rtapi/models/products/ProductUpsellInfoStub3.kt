/*
 * Exposes VehicleViewId.Companion.wrap as a bound one-argument function that takes an Int and
 * returns the wrapped VehicleViewId.
 */
package com.uber.model.core.generated.rtapi.models.products

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class ProductUpsellInfoStub3(receiver: Any) : FunctionReference(1, receiver, VehicleViewId.Companion::class.java, "wrap", "wrap(I)Lcom/uber/model/core/generated/rtapi/models/products/VehicleViewId;", 0), Function1<Int, Any?> {
    override fun invoke(value: Int): VehicleViewId {
        // The receiver must be the VehicleViewId companion, or the cast throws.
        return (receiver as VehicleViewId.Companion).wrap(value)
    }
}
