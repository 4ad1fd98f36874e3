package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Supplies a Building on each call by delegating to the stub() method of Building.Companion.
 */
class ParentCompanionStub7(private val target: Building.Companion) : () -> Building {
    override operator fun invoke(): Building = target.stub()
}
