package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Random String supplier that returns whatever RandomUtil's randomString() produces.
 */
class ParentCompanionStub73(private val target: RandomUtil) : () -> String {
    override operator fun invoke(): String = target.randomString()
}
