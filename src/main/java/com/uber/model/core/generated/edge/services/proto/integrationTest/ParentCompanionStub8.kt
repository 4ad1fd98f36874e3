package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Supplies a Home on each call by returning what Home.Companion's stub() produces.
 */
class ParentCompanionStub8(private val target: Home.Companion) : () -> Home {
    override operator fun invoke(): Home = target.stub()
}
