package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.generated.edge.services.proto.integrationTest.child.Address

/**
 * Supplies an Address from the child package through its companion stub().
 */
class ParentCompanionStub60(private val target: Address.Companion) : () -> Address {
    override operator fun invoke(): Address = target.stub()
}
