package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import bnd.a_2;
import bnd.b_2;

public enum EntityType {
    RIDER,
    EATER;

    /**
     * Built once from values(), so entries follow declaration order: RIDER, EATER.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2<EntityType> getEntries() {
        return $ENTRIES;
    }
}
