package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

/**
 * Element generator for ParentCompanionStub71: one random typedef per call.
 */
public object ParentCompanionStub71Element : () -> SixteenNumberTypedef {
    public override operator fun invoke(): SixteenNumberTypedef =
            RandomUtil.randomShortTypedef(wrap = ParentCompanionStub71ElementWrap(SixteenNumberTypedef.Companion))
}
