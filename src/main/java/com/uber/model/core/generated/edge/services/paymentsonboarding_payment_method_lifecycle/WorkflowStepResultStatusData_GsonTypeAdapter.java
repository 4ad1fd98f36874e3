/*
 * Converts a WorkflowStepResultStatusData to and from JSON for Gson. It has two fields,
 * cancelActionResult and a type tag, each handled by its own nested adapter taken from the
 * constructor's Gson. Each adapter is fetched on first use and cached in a volatile field. write
 * always emits cancelActionResult first and then type. read accepts either order and builds the
 * result from whatever keys were present. The two fields are copied on their own; nothing here
 * checks that type matches whether cancelActionResult is set.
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
 * Reads and writes WorkflowStepResultStatusData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepResultStatusData_GsonTypeAdapter extends TypeAdapter<WorkflowStepResultStatusData> {
    private final Gson gson;
    /**
     * Stays null until cancelActionResult is first read or written. It is volatile so that a
     * stored adapter is visible to other threads.
     */
    private volatile TypeAdapter<WorkflowStepCancelActionResult> workflowStepCancelActionResult_adapter;
    private volatile TypeAdapter<WorkflowStepResultStatusDataUnionType> workflowStepResultStatusDataUnionType_adapter;

    public WorkflowStepResultStatusData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepCancelActionResult> workflowStepCancelActionResult_adapter() {
        // Copies the field into a local so it is read once. Two threads that race may both call
        // getAdapter, and the later store wins. The type getter below works the same way.
        TypeAdapter<WorkflowStepCancelActionResult> adapter = this.workflowStepCancelActionResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepCancelActionResult.class);
            this.workflowStepCancelActionResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepResultStatusDataUnionType> workflowStepResultStatusDataUnionType_adapter() {
        TypeAdapter<WorkflowStepResultStatusDataUnionType> adapter = this.workflowStepResultStatusDataUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepResultStatusDataUnionType.class);
            this.workflowStepResultStatusDataUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepResultStatusData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the value is null. JsonWriter drops such a pair when its
        // serializeNulls setting is off.
        jsonWriter.name("cancelActionResult");
        if (value.cancelActionResult() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepCancelActionResult_adapter().write(jsonWriter, value.cancelActionResult());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepResultStatusDataUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public WorkflowStepResultStatusData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null, and no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        WorkflowStepResultStatusData.Builder builder = WorkflowStepResultStatusData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch and its setter is not called. As a
            // result, a null can never overwrite a value set by an earlier duplicate key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cancelActionResult":
                    builder.cancelActionResult(workflowStepCancelActionResult_adapter().read(jsonReader));
                    break;
                case "type":
                    // For example, {"type":"SOME_NAME","cancelActionResult":{}} still sets both
                    // fields, since the switch does not care about key order.
                    builder.type(workflowStepResultStatusDataUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes an unknown key's entire value so that the next nextName call lands
                    // on a key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
