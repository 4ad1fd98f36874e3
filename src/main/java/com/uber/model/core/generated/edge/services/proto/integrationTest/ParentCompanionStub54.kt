/*
 * Singleton no-argument lambda returning whatever RandomUtil.randomMemberOf picks when given the
 * VehicleType class object.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda

private object ParentCompanionStub54 : Lambda<VehicleType?>(0), Function0<VehicleType?> { override fun invoke(): VehicleType? = RandomUtil.randomMemberOf<VehicleType>(VehicleType::class.java) }
