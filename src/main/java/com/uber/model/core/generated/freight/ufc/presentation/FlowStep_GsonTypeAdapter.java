/*
 * Maps FlowStep to a JSON object with a single flowStepType member, and back. The member's body is
 * handed to whatever adapter Gson returns for FlowStepType, which is fetched on first use and
 * cached. Reading returns null for a JSON null, ignores null members and unknown names, and builds
 * the result from a FlowStep.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Custom TypeAdapter for {@link FlowStep}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FlowStep_GsonTypeAdapter extends TypeAdapter<FlowStep> {
    private final Gson gson;
    /**
     * Cached delegate shared by write and read; volatile so a reference stored by one thread is
     * seen by the others.
     */
    private volatile TypeAdapter<FlowStepType> flowStepType_adapter;

    public FlowStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlowStep value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("flowStepType");
        // The name is already written, so a missing flowStepType is emitted as an explicit null
        // member, subject to the writer's serializeNulls setting.
        if (value.flowStepType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.flowStepType_adapter == null) {
                this.flowStepType_adapter = this.gson.getAdapter(FlowStepType.class);
            }
            this.flowStepType_adapter.write(jsonWriter, value.flowStepType());
        }
        jsonWriter.endObject();
    }

    @Override
    public FlowStep read(JsonReader jsonReader) throws IOException {
        String _name;
        FlowStep.Builder builder = FlowStep.builder();
        // Handles a JSON null in place of the whole object; nothing else is consumed in that case.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            _name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // With only one known member, an if replaces the switch. The hash check is a quick
                // filter and equals decides, so only the exact name flowStepType reaches index 0.
                if (_name.hashCode() == 300620660 && _name.equals("flowStepType")) {
                    index = 0;
                }
                switch (index) {
                    case 0:
                        if (this.flowStepType_adapter == null) {
                            this.flowStepType_adapter = this.gson.getAdapter(FlowStepType.class);
                        }
                        builder.flowStepType(this.flowStepType_adapter.read(jsonReader));
                        break;
                    default:
                        // Every other member is skipped whole, nested values included.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
