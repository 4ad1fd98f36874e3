package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Turns a Short into SixteenNumberTypedef through the companion's wrap, and is passed as the wrap
 * argument to randomShortTypedef.
 */
public class ParentCompanionStub68Wrap(
    private val target: SixteenNumberTypedef.Companion
) : (Short) -> SixteenNumberTypedef {
    public override operator fun invoke(unwrapped: Short): SixteenNumberTypedef =
            target.wrap(unwrapped)
}
