package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Same as the other String stubs: one random string per call.
 */
class ParentCompanionStub63(private val target: RandomUtil) : () -> String {
    override operator fun invoke(): String = target.randomString()
}
