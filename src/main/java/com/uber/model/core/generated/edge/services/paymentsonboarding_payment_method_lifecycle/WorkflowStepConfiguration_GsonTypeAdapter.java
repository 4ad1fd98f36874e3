/*
 * Converts a WorkflowStepConfiguration to and from a JSON object with one key, cancelAction, whose
 * value goes through the adapter that Gson returns for WorkflowStepCancelAction. That adapter
 * comes from a private accessor that fetches it once and caches it for both write and read. A
 * missing, null or unknown entry leaves the builder untouched, so no value is given for
 * cancelAction before build.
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
 * Reads and writes WorkflowStepConfiguration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepConfiguration_GsonTypeAdapter extends TypeAdapter<WorkflowStepConfiguration> {
    private final Gson gson;
    /**
     * Written only by the accessor below. It is volatile so the cached adapter is visible to every
     * thread that later reads the field.
     */
    private volatile TypeAdapter<WorkflowStepCancelAction> workflowStepCancelAction_adapter;

    public WorkflowStepConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local, so the null check and the return use the same
     * value. On a miss it fetches the adapter from Gson and stores it; two racing threads may each
     * fetch before one store remains.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepCancelAction> workflowStepCancelAction_adapter() {
        TypeAdapter<WorkflowStepCancelAction> adapter = this.workflowStepCancelAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepCancelAction.class);
            this.workflowStepCancelAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepConfiguration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cancelAction");
        // A null cancelAction still writes the name followed by null, subject to the writer's
        // serializeNulls setting.
        if (value.cancelAction() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepCancelAction_adapter().write(jsonWriter, value.cancelAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public WorkflowStepConfiguration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        WorkflowStepConfiguration.Builder builder = WorkflowStepConfiguration.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cancelAction":
                    builder.cancelAction(workflowStepCancelAction_adapter().read(jsonReader));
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
