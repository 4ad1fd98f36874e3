package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

import lm.x_2

/**
 * Random typedef list from ParentCompanionStub71Element, passed through x_2.a twice.
 */
public object ParentCompanionStub71 : () -> x_2<SixteenNumberTypedef> {
    public override operator fun invoke(): x_2<SixteenNumberTypedef> =
            x_2.a(x_2.a(RandomUtil.randomListOf(ParentCompanionStub71Element)))
}
