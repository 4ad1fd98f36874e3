/*
 * Streams one ExperimentEvaluation through the model's Builder: write emits the eight string
 * fields in a fixed order, and read passes each known key to its setter and then calls build.
 * Because build needs every field, an object that lacks a key, or has it as null, makes read throw
 * NullPointerException rather than return a partial value.
 */
package com.uber.model.core.generated.edge.services.renlarix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ExperimentEvaluation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExperimentEvaluation_GsonTypeAdapter extends TypeAdapter<ExperimentEvaluation> {
    private final Gson gson;

    public ExperimentEvaluation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExperimentEvaluation value) throws IOException {
        // A null instance becomes JSON null rather than an empty object, which read's null branch
        // turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All eight fields are written without null checks because the model's types make them
        // non-null; read does not rely on this key order.
        jsonWriter.beginObject();
        jsonWriter.name("parameterNamespace");
        jsonWriter.value(value.parameterNamespace());
        jsonWriter.name("parameterKey");
        jsonWriter.value(value.parameterKey());
        jsonWriter.name("experimentKey");
        jsonWriter.value(value.experimentKey());
        jsonWriter.name("treatmentGroupKey");
        jsonWriter.value(value.treatmentGroupKey());
        jsonWriter.name("blockKey");
        jsonWriter.value(value.blockKey());
        jsonWriter.name("experimentVersion");
        jsonWriter.value(value.experimentVersion());
        jsonWriter.name("randomizationUnitType");
        jsonWriter.value(value.randomizationUnitType());
        jsonWriter.name("randomizationUnitId");
        jsonWriter.value(value.randomizationUnitId());
        jsonWriter.endObject();
    }

    @Override
    public ExperimentEvaluation read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ExperimentEvaluation.Builder builder = ExperimentEvaluation.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes a null value before the switch, since nextString would throw on a null
            // token; the field stays unset and build then fails on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order; a duplicate key calls its setter again, so the last
            // value wins.
            switch (name) {
                case "parameterNamespace":
                    builder.parameterNamespace(jsonReader.nextString());
                    break;
                case "parameterKey":
                    builder.parameterKey(jsonReader.nextString());
                    break;
                case "experimentKey":
                    builder.experimentKey(jsonReader.nextString());
                    break;
                case "treatmentGroupKey":
                    builder.treatmentGroupKey(jsonReader.nextString());
                    break;
                case "blockKey":
                    builder.blockKey(jsonReader.nextString());
                    break;
                case "experimentVersion":
                    builder.experimentVersion(jsonReader.nextString());
                    break;
                case "randomizationUnitType":
                    builder.randomizationUnitType(jsonReader.nextString());
                    break;
                case "randomizationUnitId":
                    builder.randomizationUnitId(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes an unknown key's whole value, including a nested object
                    // or array, so the next nextName lines up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Throws for the first missing field in declaration order, e.g. {"parameterKey":"k"} fails
        // with "parameterNamespace is null!".
        return builder.build();
    }
}
