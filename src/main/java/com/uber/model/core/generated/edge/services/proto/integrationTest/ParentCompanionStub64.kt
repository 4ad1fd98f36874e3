package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Returns target.randomString() on every call; no value is kept here.
 */
class ParentCompanionStub64(private val target: RandomUtil) : () -> String {
    override operator fun invoke(): String = target.randomString()
}
