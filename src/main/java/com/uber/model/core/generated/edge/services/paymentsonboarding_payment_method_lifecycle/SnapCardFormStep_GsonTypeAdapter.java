/*
 * Converts SnapCardFormStep to and from a two-key JSON object. disclaimerMessage goes through the
 * RichText adapter and errorExperience through the WorkflowStepErrorExperience adapter, both
 * fetched lazily from the shared Gson and cached. For a non-null value, write emits both keys in
 * that order, with JSON null for an empty field. read loops over whatever keys arrive, sets each
 * recognised one on the builder, and builds after the closing brace.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes SnapCardFormStep as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SnapCardFormStep_GsonTypeAdapter extends TypeAdapter<SnapCardFormStep> {
    private final Gson gson;
    /**
     * Cached after the first richText_adapter() call; volatile so a delegate stored by one thread
     * is visible to the others.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<WorkflowStepErrorExperience> workflowStepErrorExperience_adapter;

    public SnapCardFormStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // A single read into a local keeps the check and the return consistent; threads racing
        // here may each call getAdapter, and the value stored last is kept.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepErrorExperience> workflowStepErrorExperience_adapter() {
        TypeAdapter<WorkflowStepErrorExperience> adapter = this.workflowStepErrorExperience_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepErrorExperience.class);
            this.workflowStepErrorExperience_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnapCardFormStep value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("disclaimerMessage");
        // The key is already written, so a null disclaimerMessage becomes an explicit JSON null
        // instead of a missing key.
        if (value.disclaimerMessage() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.disclaimerMessage());
        }
        jsonWriter.name("errorExperience");
        if (value.errorExperience() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepErrorExperience_adapter().write(jsonWriter, value.errorExperience());
        }
        jsonWriter.endObject();
    }

    @Override
    public SnapCardFormStep read(JsonReader jsonReader) throws IOException {
        // A top-level null returns null and consumes the token so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SnapCardFormStep.Builder builder = SnapCardFormStep.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Any key whose value is null is consumed here before the switch, so neither delegate
            // ever receives a null token and that field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "disclaimerMessage":
                    builder.disclaimerMessage(richText_adapter().read(jsonReader));
                    break;
                case "errorExperience":
                    builder.errorExperience(workflowStepErrorExperience_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue drops an unknown key's value, including any nested object or
                    // array, keeping the reader aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace; a key seen twice has its setter called twice
        // before build.
        jsonReader.endObject();
        return builder.build();
    }
}
