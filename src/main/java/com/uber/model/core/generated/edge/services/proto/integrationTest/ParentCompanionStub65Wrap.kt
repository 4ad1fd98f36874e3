package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Converts a plain String into FirstName through the companion's wrap, serving as the wrap
 * callback for randomStringTypedef.
 */
public class ParentCompanionStub65Wrap(
    private val target: FirstName.Companion
) : (String) -> FirstName {
    public override operator fun invoke(unwrapped: String): FirstName = target.wrap(unwrapped)
}
