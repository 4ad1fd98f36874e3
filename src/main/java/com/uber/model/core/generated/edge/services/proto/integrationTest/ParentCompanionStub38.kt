/*
 * Singleton lambda that hands RandomUtil.randomStringTypedef a ParentCompanionStub38_1 bound to
 * FirstName.Companion, then casts the returned value to FirstName?.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda

private object ParentCompanionStub38 : Lambda<FirstName?>(0), Function0<FirstName?> { override fun invoke(): FirstName? = RandomUtil.randomStringTypedef(ParentCompanionStub38_1(FirstName.Companion)) as FirstName? }
