package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Element supplier for ParentCompanionStub74: one random String per call.
 */
class ParentCompanionStub74Element(private val target: RandomUtil) : () -> String {
    override operator fun invoke(): String = target.randomString()
}
