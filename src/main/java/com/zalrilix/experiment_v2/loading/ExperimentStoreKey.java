/*
 * Store keys under the experiment_management prefix: one for the map of definitions, one for the
 * list of recent names. Each constant keeps the full generic type of its value, built with Moshi's
 * Types, and reports it from type().
 */
package com.zalrilix.experiment_v2.loading;

import com.squareup.moshi.Types;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.zalrilix.experiment.model.ExperimentDefinition;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

@StoreKeyPrefix(prefix = "experiment_management")
public enum ExperimentStoreKey implements StoreKey {

    ALL_EXPERIMENTS((ParameterizedType) Types.newParameterizedType(Map.class, String.class, ExperimentDefinition.class)),
    RECENT_EXPERIMENTS((ParameterizedType) Types.newParameterizedType(List.class, String.class));

    private final ParameterizedType parameterizedType;

    ExperimentStoreKey(ParameterizedType parameterizedType) {
        this.parameterizedType = parameterizedType;
    }

    @Override
    public Type type() {
        return parameterizedType;
    }
}
