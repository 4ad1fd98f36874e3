package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Element supplier for ParentCompanionStub77 that returns Building.Companion's stub() result on
 * each call.
 */
class ParentCompanionStub77Element(private val target: Building.Companion) : () -> Building {
    override operator fun invoke(): Building = target.stub()
}
