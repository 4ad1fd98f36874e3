package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Each invocation asks RandomUtil for a fresh random String value.
 */
class ParentCompanionStub62(private val target: RandomUtil) : () -> String {
    override operator fun invoke(): String = target.randomString()
}
