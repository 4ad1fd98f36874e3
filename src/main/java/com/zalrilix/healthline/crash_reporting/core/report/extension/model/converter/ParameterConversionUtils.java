/*
 * Turns parameters into params log models, pairing each with a text form of its value and its read
 * count. Counts are looked up first by namespace, then by key, and a missing namespace or key
 * gives 0. Output order matches the input list.
 */
package com.zalrilix.healthline.crash_reporting.core.report.extension.model.converter;

import com.uber.presidio.core.parameters.Parameter;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataParamsLogModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the cached parameters into the models a Healthline signal carries, each with the number of
 * times it was read (counts are keyed by namespace, then key; an unread parameter counts 0).
 */
public final class ParameterConversionUtils {

    public List<HealthlineMetadataParamsLogModel> transformParametersModels(List<Parameter> parameters,
            Map<String, Map<String, Long>> counts) {
        List<HealthlineMetadataParamsLogModel> models = new ArrayList<>(parameters.size());
        for (Parameter parameter : parameters) {
            // A namespace missing from counts yields null here, which the next line turns into a
            // null count instead of failing.
            Map<String, Long> namespaceCounts = counts.get(parameter.getNamespace());
            Long count = namespaceCounts == null ? null : namespaceCounts.get(parameter.getKey());
            models.add(HealthlineMetadataParamsLogModel.create(parameter.getNamespace(), parameter.getKey(),
                    valueOf(parameter), count == null ? 0L : count));
        }
        return models;
    }

    private static String valueOf(Parameter parameter) {
        // Renders the value of whichever case is set through String.valueOf; for example an INT32
        // of 5 gives "5" and a BOOL of true gives "true". A string value is returned as is, and
        // any case not listed gives null.
        switch (parameter.getValueCase()) {
            case BOOL_VALUE: return String.valueOf(parameter.getBoolValue());
            case INT32_VALUE: return String.valueOf(parameter.getInt32Value());
            case INT64_VALUE: return String.valueOf(parameter.getInt64Value());
            case FLOAT32_VALUE: return String.valueOf(parameter.getFloat32Value());
            case FLOAT64_VALUE: return String.valueOf(parameter.getFloat64Value());
            case STRING_VALUE: return parameter.getStringValue();
            default: return null;
        }
    }
}
