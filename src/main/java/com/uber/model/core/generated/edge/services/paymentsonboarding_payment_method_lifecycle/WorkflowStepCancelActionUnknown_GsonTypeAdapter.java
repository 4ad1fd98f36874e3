/*
 * Serializes a WorkflowStepCancelActionUnknown as a one-key JSON object whose value is null, and
 * deserializes any JSON object by discarding its members, so no field data passes through in
 * either direction.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes WorkflowStepCancelActionUnknown as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepCancelActionUnknown_GsonTypeAdapter extends TypeAdapter<WorkflowStepCancelActionUnknown> {
    private final Gson gson;


    public WorkflowStepCancelActionUnknown_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WorkflowStepCancelActionUnknown value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The (Boolean) null cast picks the Boolean overload, which writes a null. The key
        // survives only when the writer serializes nulls; otherwise the result is {}.
        jsonWriter.beginObject();
        jsonWriter.name("syntheticFieldDoNotUse");
        jsonWriter.value((Boolean) null);
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkflowStepCancelActionUnknown read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null instead of an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        WorkflowStepCancelActionUnknown.Builder builder = WorkflowStepCancelActionUnknown.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Every key, named or not, is skipped, and skipValue consumes nested objects and
            // arrays whole, so the input's shape below the top level is never checked.
            switch (name) {
                case "syntheticFieldDoNotUse":
                    jsonReader.skipValue();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
