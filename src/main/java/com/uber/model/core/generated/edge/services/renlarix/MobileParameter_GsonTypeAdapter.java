/*
 * Converts MobileParameter to and from JSON for Gson. write emits one object with three members in
 * a fixed order (parameter, experimentEvaluations, mobileParameterSource) and hands each non-null
 * member to a nested adapter. read takes member names in whatever order they arrive, feeds the
 * matches into a MobileParameter builder and returns builder.build(). The three nested adapters
 * are fetched from the shared Gson instance on first use and then kept in volatile fields for
 * later calls.
 */
package com.uber.model.core.generated.edge.services.renlarix;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MobileParameter as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MobileParameter_GsonTypeAdapter extends TypeAdapter<MobileParameter> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled by its accessor below. volatile makes a stored
     * adapter visible to other threads. Two threads may both look it up before either stores it,
     * in which case the later store replaces the earlier one.
     */
    private volatile TypeAdapter<Parameter> parameter_adapter;
    private volatile TypeAdapter<ImmutableList<ExperimentEvaluation>> immutableList__experimentEvaluation_adapter;
    private volatile TypeAdapter<MobileParameterSource> mobileParameterSource_adapter;

    public MobileParameter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Parameter> parameter_adapter() {
        TypeAdapter<Parameter> adapter = this.parameter_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Parameter.class);
            this.parameter_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ExperimentEvaluation>> immutableList__experimentEvaluation_adapter() {
        TypeAdapter<ImmutableList<ExperimentEvaluation>> adapter = this.immutableList__experimentEvaluation_adapter;
        if (adapter == null) {
            // ImmutableList<ExperimentEvaluation> is generic, so the lookup goes through
            // TypeToken.getParameterized to keep the element type. getAdapter returns
            // TypeAdapter<?> for such a token, hence the unchecked cast.
            adapter = (TypeAdapter<ImmutableList<ExperimentEvaluation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ExperimentEvaluation.class));
            this.immutableList__experimentEvaluation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MobileParameterSource> mobileParameterSource_adapter() {
        TypeAdapter<MobileParameterSource> adapter = this.mobileParameterSource_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MobileParameterSource.class);
            this.mobileParameterSource_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MobileParameter value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("parameter");
        // Each member writes its name first and then either null or the nested adapter's output,
        // so every key appears. A value with only parameter set still yields
        // "experimentEvaluations":null and "mobileParameterSource":null.
        if (value.parameter() == null) {
            jsonWriter.nullValue();
        } else {
            parameter_adapter().write(jsonWriter, value.parameter());
        }
        jsonWriter.name("experimentEvaluations");
        if (value.experimentEvaluations() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__experimentEvaluation_adapter().write(jsonWriter, value.experimentEvaluations());
        }
        jsonWriter.name("mobileParameterSource");
        if (value.mobileParameterSource() == null) {
            jsonWriter.nullValue();
        } else {
            mobileParameterSource_adapter().write(jsonWriter, value.mobileParameterSource());
        }
        jsonWriter.endObject();
    }

    @Override
    public MobileParameter read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed with nextNull so the reader moves past it, and null is
        // returned without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MobileParameter.Builder builder = MobileParameter.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check sits after nextName and before the switch, so a null member is
            // consumed without being dispatched to a nested adapter. A null under an unknown name
            // is consumed by the same branch.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "parameter":
                    builder.parameter(parameter_adapter().read(jsonReader));
                    break;
                case "experimentEvaluations":
                    builder.experimentEvaluations(immutableList__experimentEvaluation_adapter().read(jsonReader));
                    break;
                case "mobileParameterSource":
                    builder.mobileParameterSource(mobileParameterSource_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards the whole value, including nested objects and arrays, so
                    // the reader stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
