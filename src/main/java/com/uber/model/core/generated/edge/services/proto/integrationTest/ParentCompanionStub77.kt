package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil


/**
 * Random list of stubbed Buildings, passed through ImmutableList.copyOf twice.
 */
public object ParentCompanionStub77 : () -> ImmutableList<Building> {
    public override operator fun invoke(): ImmutableList<Building> =
            ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(ParentCompanionStub77Element(Building.Companion))))
}
