/*
 * Converts a WorkflowStepCancelAction to and from a JSON object with the keys experience and type.
 * Each non-null value goes to the adapter that Gson returns for WorkflowStepCancelActionExperience
 * or WorkflowStepCancelActionUnionType. Adapters are resolved on first use in either direction and
 * reused afterwards. The read side tolerates extra keys and any key order, and leaves a field
 * unset when its key is absent or null.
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
 * Reads and writes WorkflowStepCancelAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepCancelAction_GsonTypeAdapter extends TypeAdapter<WorkflowStepCancelAction> {
    private final Gson gson;
    /**
     * Cached adapter for the nested experience object. It is volatile so a value set by one thread
     * is seen by others; concurrent first use at worst fetches it twice.
     */
    private volatile TypeAdapter<WorkflowStepCancelActionExperience> experience_adapter;
    private volatile TypeAdapter<WorkflowStepCancelActionUnionType> type_adapter;

    public WorkflowStepCancelAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WorkflowStepCancelAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each non-null call writes experience and then type, each name paired with its value or a
        // null. A writer with serializeNulls off drops the name and the null together.
        jsonWriter.beginObject();
        jsonWriter.name("experience");
        if (value.experience() == null) {
            jsonWriter.nullValue();
        } else {
            if (experience_adapter == null) {
                experience_adapter = gson.getAdapter(WorkflowStepCancelActionExperience.class);
            }
            experience_adapter.write(jsonWriter, value.experience());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(WorkflowStepCancelActionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkflowStepCancelAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder receives only values actually present; for an input where experience is null
        // and type is a string, only type is passed to the builder.
        WorkflowStepCancelAction.Builder builder = WorkflowStepCancelAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                // continue moves to the next key without entering the switch, so the nested
                // adapters are never handed a null token.
                continue;
            }
            switch (name) {
                case "experience":
                    if (experience_adapter == null) {
                        experience_adapter = gson.getAdapter(WorkflowStepCancelActionExperience.class);
                    }
                    builder.experience(experience_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(WorkflowStepCancelActionUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are consumed in full with skipValue, so the loop stays aligned
                    // on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
