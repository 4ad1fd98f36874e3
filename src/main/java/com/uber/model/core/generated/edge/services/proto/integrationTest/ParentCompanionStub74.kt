package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil


/**
 * Random String list from ParentCompanionStub74Element, passed through ImmutableList.copyOf twice.
 */
public object ParentCompanionStub74 : () -> ImmutableList<String> {
    public override operator fun invoke(): ImmutableList<String> =
            ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(ParentCompanionStub74Element(RandomUtil))))
}
