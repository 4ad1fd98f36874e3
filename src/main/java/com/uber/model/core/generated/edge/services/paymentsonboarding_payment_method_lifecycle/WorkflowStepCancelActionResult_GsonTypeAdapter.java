/*
 * Converts a WorkflowStepCancelActionResult to and from a JSON object with two keys. The value of
 * experienceActionResult goes through the Gson adapter for
 * WorkflowStepCancelActionExperienceResult, and type goes through the adapter for
 * WorkflowStepCancelActionResultUnionType. Both adapters are fetched from the Gson instance the
 * first time either method needs them and cached in fields shared by write and read. Reading
 * collects values on a builder and builds once the object is closed, so a repeated key calls the
 * builder's setter again with the later value.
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
 * Reads and writes WorkflowStepCancelActionResult as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepCancelActionResult_GsonTypeAdapter extends TypeAdapter<WorkflowStepCancelActionResult> {
    private final Gson gson;
    /**
     * Lazily set. Volatile makes the cached adapter visible across threads; a race only means both
     * threads fetch one before the later store sticks.
     */
    private volatile TypeAdapter<WorkflowStepCancelActionExperienceResult> experienceActionResult_adapter;
    private volatile TypeAdapter<WorkflowStepCancelActionResultUnionType> type_adapter;

    public WorkflowStepCancelActionResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WorkflowStepCancelActionResult value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both names are written on every non-null call, experienceActionResult first. A null
        // field still produces its name followed by null, unless the writer omits nulls.
        jsonWriter.beginObject();
        jsonWriter.name("experienceActionResult");
        if (value.experienceActionResult() == null) {
            jsonWriter.nullValue();
        } else {
            if (experienceActionResult_adapter == null) {
                experienceActionResult_adapter = gson.getAdapter(WorkflowStepCancelActionExperienceResult.class);
            }
            experienceActionResult_adapter.write(jsonWriter, value.experienceActionResult());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(WorkflowStepCancelActionResultUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkflowStepCancelActionResult read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        WorkflowStepCancelActionResult.Builder builder = WorkflowStepCancelActionResult.builder();
        // Loops until the reader reports the end of the object, so the order of keys in the input
        // does not matter.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping null here keeps nested adapters from seeing a null token and leaves the
            // field unset, so {"type":null} and {} read the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "experienceActionResult":
                    if (experienceActionResult_adapter == null) {
                        experienceActionResult_adapter = gson.getAdapter(WorkflowStepCancelActionExperienceResult.class);
                    }
                    builder.experienceActionResult(experienceActionResult_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(WorkflowStepCancelActionResultUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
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
