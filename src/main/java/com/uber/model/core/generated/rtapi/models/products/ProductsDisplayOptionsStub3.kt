/*
 * A stateless singleton whose every invocation returns RandomUtil.randomIntTypedef applied to
 * VehicleViewId.Companion::wrap, giving a VehicleViewId.
 */
package com.uber.model.core.generated.rtapi.models.products

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ProductsDisplayOptionsStub3 : Lambda<VehicleViewId>(0), Function0<VehicleViewId> {
    override fun invoke(): VehicleViewId
        = RandomUtil.randomIntTypedef(VehicleViewId.Companion::wrap)
}
