package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Yields target.randomString() each time it is invoked.
 */
class ParentCompanionStub76(private val target: RandomUtil) : () -> String {
    override operator fun invoke(): String = target.randomString()
}
