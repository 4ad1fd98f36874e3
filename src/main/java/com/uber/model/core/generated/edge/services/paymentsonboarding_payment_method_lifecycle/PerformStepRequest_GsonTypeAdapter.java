/*
 * Serializes PerformStepRequest to an eight-key JSON object and back, sending each field to a
 * delegate adapter fetched from the shared Gson on first use. One UUID delegate serves four
 * fields: workflowUUID, idempotencyKey, entityUUID and actorUUID. params, previousStepResult and
 * miscData each get their own delegate. workflowState is the only field read and written directly
 * as a string. For a non-null value, write emits the keys in a fixed order; read takes them in any
 * order, sets them on a builder, and builds after the closing brace.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import java.io.IOException;

/**
 * Reads and writes PerformStepRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PerformStepRequest_GsonTypeAdapter extends TypeAdapter<PerformStepRequest> {
    private final Gson gson;
    /**
     * Shared by the four UUID-typed fields, so whichever of them is written or read first triggers
     * the one lookup for all of them.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<WorkflowParams> workflowParams_adapter;
    private volatile TypeAdapter<WorkflowStepResult> workflowStepResult_adapter;
    private volatile TypeAdapter<MiscData> miscData_adapter;

    public PerformStepRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // Reading the volatile field once into a local keeps the check and the return consistent;
        // concurrent first calls may each look the adapter up, and the last one stored stays.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowParams> workflowParams_adapter() {
        TypeAdapter<WorkflowParams> adapter = this.workflowParams_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowParams.class);
            this.workflowParams_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepResult> workflowStepResult_adapter() {
        TypeAdapter<WorkflowStepResult> adapter = this.workflowStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepResult.class);
            this.workflowStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MiscData> miscData_adapter() {
        TypeAdapter<MiscData> adapter = this.miscData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MiscData.class);
            this.miscData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PerformStepRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("workflowUUID");
        // Each nullable field is named first and then written as either JSON null or its
        // delegate's output, so every key is always present in the object.
        if (value.workflowUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.workflowUUID());
        }
        jsonWriter.name("params");
        if (value.params() == null) {
            jsonWriter.nullValue();
        } else {
            workflowParams_adapter().write(jsonWriter, value.params());
        }
        jsonWriter.name("previousStepResult");
        if (value.previousStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepResult_adapter().write(jsonWriter, value.previousStepResult());
        }
        jsonWriter.name("workflowState");
        // workflowState goes straight to JsonWriter.value(String), which itself writes JSON null
        // when given null, so unlike the other fields it needs no separate null branch.
        jsonWriter.value(value.workflowState());
        jsonWriter.name("idempotencyKey");
        if (value.idempotencyKey() == null) {
            jsonWriter.nullValue();
        } else {
            // idempotencyKey goes through the same UUID delegate as workflowUUID, so both are
            // written in the same form.
            uUID_adapter().write(jsonWriter, value.idempotencyKey());
        }
        jsonWriter.name("entityUUID");
        if (value.entityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.entityUUID());
        }
        jsonWriter.name("actorUUID");
        if (value.actorUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.actorUUID());
        }
        jsonWriter.name("miscData");
        if (value.miscData() == null) {
            jsonWriter.nullValue();
        } else {
            // Whatever the MiscData delegate emits is nested under this key.
            miscData_adapter().write(jsonWriter, value.miscData());
        }
        jsonWriter.endObject();
    }

    @Override
    public PerformStepRequest read(JsonReader jsonReader) throws IOException {
        // A JSON null at the top level returns null and consumes the token, instead of starting a
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PerformStepRequest.Builder builder = PerformStepRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Handled before the switch, so an explicit null under any key is consumed here and
            // leaves that builder field unset, just as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "workflowUUID":
                    builder.workflowUUID(uUID_adapter().read(jsonReader));
                    break;
                case "params":
                    builder.params(workflowParams_adapter().read(jsonReader));
                    break;
                case "previousStepResult":
                    builder.previousStepResult(workflowStepResult_adapter().read(jsonReader));
                    break;
                case "workflowState":
                    // JsonReader.nextString also accepts a number token and returns its text, so a
                    // numeric workflowState is stored as a string rather than rejected.
                    builder.workflowState(jsonReader.nextString());
                    break;
                case "idempotencyKey":
                    builder.idempotencyKey(uUID_adapter().read(jsonReader));
                    break;
                case "entityUUID":
                    builder.entityUUID(uUID_adapter().read(jsonReader));
                    break;
                case "actorUUID":
                    builder.actorUUID(uUID_adapter().read(jsonReader));
                    break;
                case "miscData":
                    builder.miscData(miscData_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognised key has its value skipped whole, nested structures included,
                    // so the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace; build runs only after every key has been handled,
        // so a repeated key calls its setter again before building.
        jsonReader.endObject();
        return builder.build();
    }
}
