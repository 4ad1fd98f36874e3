package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

import lm.x_2

/**
 * Random String list from ParentCompanionStub74Element, passed through x_2.a twice.
 */
public object ParentCompanionStub74 : () -> x_2<String> {
    public override operator fun invoke(): x_2<String> =
            x_2.a(x_2.a(RandomUtil.randomListOf(ParentCompanionStub74Element(RandomUtil))))
}
