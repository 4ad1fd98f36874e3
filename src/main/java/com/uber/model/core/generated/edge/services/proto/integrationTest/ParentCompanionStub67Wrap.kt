package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Turns a String into FirstName through the companion's wrap; randomStringTypedef calls it to wrap
 * the String it creates.
 */
public class ParentCompanionStub67Wrap(
    private val target: FirstName.Companion
) : (String) -> FirstName {
    public override operator fun invoke(unwrapped: String): FirstName = target.wrap(unwrapped)
}
