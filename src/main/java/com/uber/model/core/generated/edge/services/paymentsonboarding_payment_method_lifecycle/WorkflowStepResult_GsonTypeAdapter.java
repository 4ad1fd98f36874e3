/*
 * Converts a WorkflowStepResult, made of a status and a data part, to and from JSON for Gson. Each
 * part goes through its own nested adapter from the constructor's Gson, fetched on first use and
 * cached in a volatile field. write emits status and then data. read accepts either order, hands
 * each value to the matching adapter, and builds the result from what it found. Each nested
 * adapter handles the fields of its own part.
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
 * Reads and writes WorkflowStepResult as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepResult_GsonTypeAdapter extends TypeAdapter<WorkflowStepResult> {
    private final Gson gson;
    /**
     * These two fields stay null until their getters first run. They are volatile so that a stored
     * adapter is visible to other threads.
     */
    private volatile TypeAdapter<WorkflowStepResultStatus> workflowStepResultStatus_adapter;
    private volatile TypeAdapter<WorkflowStepResultData> workflowStepResultData_adapter;

    public WorkflowStepResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepResultStatus> workflowStepResultStatus_adapter() {
        // Copies the field into a local so it is read once. Two threads that race may each call
        // getAdapter, and the later store replaces the earlier one. The data getter below is the
        // same.
        TypeAdapter<WorkflowStepResultStatus> adapter = this.workflowStepResultStatus_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepResultStatus.class);
            this.workflowStepResultStatus_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepResultData> workflowStepResultData_adapter() {
        TypeAdapter<WorkflowStepResultData> adapter = this.workflowStepResultData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepResultData.class);
            this.workflowStepResultData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepResult value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when status is null. JsonWriter drops such a pair when its
        // serializeNulls setting is off.
        jsonWriter.name("status");
        if (value.status() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepResultStatus_adapter().write(jsonWriter, value.status());
        }
        jsonWriter.name("data");
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepResultData_adapter().write(jsonWriter, value.data());
        }
        jsonWriter.endObject();
    }

    @Override
    public WorkflowStepResult read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null, and no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        WorkflowStepResult.Builder builder = WorkflowStepResult.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before dispatch, so the nested adapters receive only
            // present values and a null cannot clear an earlier duplicate.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // For example, {"data":{},"status":null,"x":true} sets data, leaves status unset,
            // skips x, and then builds.
            switch (name) {
                case "status":
                    builder.status(workflowStepResultStatus_adapter().read(jsonReader));
                    break;
                case "data":
                    builder.data(workflowStepResultData_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() receives only the parts that were present and non-null. What it does with an
        // unset part is decided by WorkflowStepResult.
        return builder.build();
    }
}
