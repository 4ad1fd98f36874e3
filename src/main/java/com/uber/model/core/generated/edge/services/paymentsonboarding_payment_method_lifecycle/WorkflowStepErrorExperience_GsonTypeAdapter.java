/*
 * Converts a WorkflowStepErrorExperience to and from JSON for Gson, covering its alert and type
 * fields. write emits an object in which alert goes through a WorkflowStepAlert adapter and type
 * goes through a WorkflowStepErrorExperienceUnionType adapter. read accepts the two keys in any
 * order, passes each to the same adapter and collects the results on a builder, whose build()
 * gives the return value. Both nested adapters come from the Gson given to the constructor and are
 * cached in fields after their first lookup.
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
 * Reads and writes WorkflowStepErrorExperience as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepErrorExperience_GsonTypeAdapter extends TypeAdapter<WorkflowStepErrorExperience> {
    /**
     * Source of the nested adapters. They are looked up on first use rather than here, so a field
     * that is never read or written costs no lookup.
     */
    private final Gson gson;
    /**
     * Stays null until alert is first read or written. The field is volatile so that an adapter
     * stored by one thread is visible to other threads.
     */
    private volatile TypeAdapter<WorkflowStepAlert> workflowStepAlert_adapter;
    private volatile TypeAdapter<WorkflowStepErrorExperienceUnionType> workflowStepErrorExperienceUnionType_adapter;

    public WorkflowStepErrorExperience_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepAlert> workflowStepAlert_adapter() {
        // Copies the volatile field into a local once, so the null check and the return see the
        // same value. If two threads arrive while it is null, both call getAdapter, and the later
        // store replaces the earlier one.
        TypeAdapter<WorkflowStepAlert> adapter = this.workflowStepAlert_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepAlert.class);
            this.workflowStepAlert_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepErrorExperienceUnionType> workflowStepErrorExperienceUnionType_adapter() {
        TypeAdapter<WorkflowStepErrorExperienceUnionType> adapter = this.workflowStepErrorExperienceUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepErrorExperienceUnionType.class);
            this.workflowStepErrorExperienceUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepErrorExperience value) throws IOException {
        // A null object is written as a single JSON null rather than as an object holding null
        // fields.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the value is null, so alert and type always come out in
        // this order. JsonWriter drops such a name and null pair when its serializeNulls setting
        // is off.
        jsonWriter.name("alert");
        if (value.alert() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepAlert_adapter().write(jsonWriter, value.alert());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepErrorExperienceUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public WorkflowStepErrorExperience read(JsonReader jsonReader) throws IOException {
        // peek checks for a null without consuming it. nextNull then moves the reader past the
        // null, and no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        WorkflowStepErrorExperience.Builder builder = WorkflowStepErrorExperience.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here, before the switch, so the nested adapters only ever
            // see a present value. The setter is not called for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. A repeated key calls its setter again with the later
            // non-null value.
            switch (name) {
                case "alert":
                    builder.alert(workflowStepAlert_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(workflowStepErrorExperienceUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next nextName call lands on a key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For example, {"alert":null,"type":"SOME_NAME","extra":[1,2]} leaves alert unset, sets
        // type through its adapter, skips extra, and then builds.
        return builder.build();
    }
}
