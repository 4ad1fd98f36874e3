package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Random String source backed by the injected RandomUtil instance.
 */
class ParentCompanionStub70(private val target: RandomUtil) : () -> String {
    override operator fun invoke(): String = target.randomString()
}
