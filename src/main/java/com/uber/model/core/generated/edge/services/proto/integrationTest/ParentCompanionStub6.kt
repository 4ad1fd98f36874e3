/*
 * Supplies a Building on each call by returning whatever Building.Companion's stub() produces.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

class ParentCompanionStub6(private val target: Building.Companion) : () -> Building {
    override operator fun invoke(): Building = target.stub()
}
