/*
 * Converts a WorkflowStepCancelActionExperience to and from a JSON object with the keys alert and
 * type. Each non-null value goes to the adapter that the shared Gson instance returns for its
 * type. Both nested adapters are looked up on first use by either write or read, then reused.
 * Reading fills a builder, so a field gets a value only when its key appears with a non-null
 * value, and keys may come in any order.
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
 * Reads and writes WorkflowStepCancelActionExperience as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepCancelActionExperience_GsonTypeAdapter extends TypeAdapter<WorkflowStepCancelActionExperience> {
    private final Gson gson;
    /**
     * Null until first needed. The field is volatile, so a store by one thread is seen by others;
     * if two threads race, each fetches an adapter and the later store remains.
     */
    private volatile TypeAdapter<WorkflowStepAlert> alert_adapter;
    private volatile TypeAdapter<WorkflowStepCancelActionExperienceUnionType> type_adapter;

    public WorkflowStepCancelActionExperience_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WorkflowStepCancelActionExperience value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Names are emitted in the order alert, then type, even for null values. If the writer has
        // serializeNulls off, Gson's JsonWriter drops both the name and its null.
        jsonWriter.beginObject();
        jsonWriter.name("alert");
        if (value.alert() == null) {
            jsonWriter.nullValue();
        } else {
            if (alert_adapter == null) {
                alert_adapter = gson.getAdapter(WorkflowStepAlert.class);
            }
            alert_adapter.write(jsonWriter, value.alert());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(WorkflowStepCancelActionExperienceUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkflowStepCancelActionExperience read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        WorkflowStepCancelActionExperience.Builder builder = WorkflowStepCancelActionExperience.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null is consumed before the switch, so the nested adapters never receive a null
            // token; {"alert":null} leaves alert unset rather than set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "alert":
                    if (alert_adapter == null) {
                        alert_adapter = gson.getAdapter(WorkflowStepAlert.class);
                    }
                    builder.alert(alert_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(WorkflowStepCancelActionExperienceUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, so an unknown key holding an object or
                    // array is passed over in one call.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
