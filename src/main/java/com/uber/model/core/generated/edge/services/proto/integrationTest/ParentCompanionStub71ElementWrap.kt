package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Converts a Short into SixteenNumberTypedef through the companion's wrap; it serves as the
 * element wrapper for ParentCompanionStub71Element.
 */
public class ParentCompanionStub71ElementWrap(
    private val target: SixteenNumberTypedef.Companion
) : (Short) -> SixteenNumberTypedef {
    public override operator fun invoke(unwrapped: Short): SixteenNumberTypedef =
            target.wrap(unwrapped)
}
