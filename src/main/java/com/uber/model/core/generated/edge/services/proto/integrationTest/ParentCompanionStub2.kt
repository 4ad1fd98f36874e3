package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda
import org.threeten.bp.e_2

/**
 * A singleton with no receiver. Every invoke passes 0L to randomLongWithBounds.
 */
private object ParentCompanionStub2 : Lambda<e_2?>(0), Function0<e_2?> { override fun invoke(): e_2? = e_2.b(RandomUtil.randomLongWithBounds(0L)) }
