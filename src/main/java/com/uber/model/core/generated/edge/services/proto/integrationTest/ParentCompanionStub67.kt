package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Random FirstName built from a random string via ParentCompanionStub67Wrap.
 */
public object ParentCompanionStub67 : () -> FirstName {
    public override operator fun invoke(): FirstName = RandomUtil.randomStringTypedef(
            wrap = ParentCompanionStub67Wrap(FirstName.Companion))
}
