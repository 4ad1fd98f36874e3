package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Singleton that generates a random string and wraps it as FirstName.
 */
public object ParentCompanionStub65 : () -> FirstName {
    public override operator fun invoke(): FirstName = RandomUtil.randomStringTypedef(
            wrap = ParentCompanionStub65Wrap(FirstName.Companion))
}
