package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Produces a SixteenNumberTypedef from a random Short through the wrapper.
 */
public object ParentCompanionStub68 : () -> SixteenNumberTypedef {
    public override operator fun invoke(): SixteenNumberTypedef =
            RandomUtil.randomShortTypedef(wrap = ParentCompanionStub68Wrap(SixteenNumberTypedef.Companion))
}
