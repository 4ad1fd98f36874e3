package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil

import lm.x_2

/**
 * Random list of stubbed Buildings, passed through x_2.a twice.
 */
public object ParentCompanionStub77 : () -> x_2<Building> {
    public override operator fun invoke(): x_2<Building> =
            x_2.a(x_2.a(RandomUtil.randomListOf(ParentCompanionStub77Element(Building.Companion))))
}
