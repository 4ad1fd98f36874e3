/*
 * Converts a WorkflowStepResultStatus to and from JSON for Gson. It has three fields: statusCode
 * and data, which go through nested adapters from the constructor's Gson, and errorReason, which
 * is a plain JSON string handled inline. write emits statusCode, errorReason and data in that
 * order. read accepts the keys in any order and collects them on a builder. The two nested
 * adapters are cached in volatile fields after their first lookup.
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
 * Reads and writes WorkflowStepResultStatus as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepResultStatus_GsonTypeAdapter extends TypeAdapter<WorkflowStepResultStatus> {
    private final Gson gson;
    /**
     * Stays null until statusCode is first read or written. It is volatile so that a stored
     * adapter is visible to other threads.
     */
    private volatile TypeAdapter<WorkflowStepResultStatusCode> workflowStepResultStatusCode_adapter;
    private volatile TypeAdapter<WorkflowStepResultStatusData> workflowStepResultStatusData_adapter;

    public WorkflowStepResultStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepResultStatusCode> workflowStepResultStatusCode_adapter() {
        // Copies the field into a local so it is read only once. Two threads that race may both
        // call getAdapter, and the later store is kept. The data getter below follows the same
        // pattern.
        TypeAdapter<WorkflowStepResultStatusCode> adapter = this.workflowStepResultStatusCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepResultStatusCode.class);
            this.workflowStepResultStatusCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepResultStatusData> workflowStepResultStatusData_adapter() {
        TypeAdapter<WorkflowStepResultStatusData> adapter = this.workflowStepResultStatusData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepResultStatusData.class);
            this.workflowStepResultStatusData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepResultStatus value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the value is null. JsonWriter drops such a pair when its
        // serializeNulls setting is off.
        jsonWriter.name("statusCode");
        if (value.statusCode() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepResultStatusCode_adapter().write(jsonWriter, value.statusCode());
        }
        jsonWriter.name("errorReason");
        // errorReason needs no adapter. JsonWriter.value(String) writes the text, or JSON null
        // when errorReason is null, so this line needs no null branch of its own.
        jsonWriter.value(value.errorReason());
        jsonWriter.name("data");
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepResultStatusData_adapter().write(jsonWriter, value.data());
        }
        jsonWriter.endObject();
    }

    @Override
    public WorkflowStepResultStatus read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null, and no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        WorkflowStepResultStatus.Builder builder = WorkflowStepResultStatus.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed here, so nextString and the nested adapters only ever see a
            // present value, and a null never clears an earlier duplicate key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "statusCode":
                    builder.statusCode(workflowStepResultStatusCode_adapter().read(jsonReader));
                    break;
                case "errorReason":
                    // nextString also accepts a number token, so "errorReason":42 is stored as the
                    // string "42".
                    builder.errorReason(jsonReader.nextString());
                    break;
                case "data":
                    builder.data(workflowStepResultStatusData_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes an unknown key's value whole, nested objects and arrays included,
                    // so the loop stays aligned on keys.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
