package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Supplies a random Boolean from the injected RandomUtil on every call.
 */
class ParentCompanionStub9(private val target: RandomUtil) : () -> Boolean {
    override operator fun invoke(): Boolean = target.randomBoolean()
}
