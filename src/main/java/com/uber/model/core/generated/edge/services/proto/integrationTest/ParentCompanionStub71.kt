package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil


/**
 * Random typedef list from ParentCompanionStub71Element, passed through ImmutableList.copyOf twice.
 */
public object ParentCompanionStub71 : () -> ImmutableList<SixteenNumberTypedef> {
    public override operator fun invoke(): ImmutableList<SixteenNumberTypedef> =
            ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(ParentCompanionStub71Element)))
}
