/*
 * Converts StepFlow, a wrapper around a single list member named flowSteps, to and from JSON. Both
 * directions share one list adapter, resolved from the Gson instance for ImmutableList of FlowStep
 * on first use and then cached. Reading accepts null or an object, passes a non-null flowSteps to
 * the builder, and skips every other member.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class StepFlow_GsonTypeAdapter extends TypeAdapter<StepFlow> {
    private final Gson gson;
    /**
     * Volatile, so a cache set on one thread is visible to others. A race only repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<FlowStep>> immutableList__flowStep_adapter;

    public StepFlow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, StepFlow value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("flowSteps");
        // A null list is written as JSON null, not as an empty array.
        if (value.flowSteps() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__flowStep_adapter == null) {
                // The runtime-built TypeToken yields a wildcard-typed adapter, so the unchecked
                // cast relies on the token naming exactly ImmutableList and FlowStep.
                this.immutableList__flowStep_adapter = (TypeAdapter<ImmutableList<FlowStep>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FlowStep.class));
            }
            this.immutableList__flowStep_adapter.write(writer, value.flowSteps());
        }
        writer.endObject();
    }

    @Override
    public StepFlow read(JsonReader reader) throws IOException {
        StepFlow.Builder builder = StepFlow.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String jsonName = reader.nextName();
            // A JSON null for flowSteps is consumed and never passed to the builder, so it gives
            // the same result as an absent member.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                int index = -1;
                // With a single known name, the hash case plus the equals test selects index 0.
                // Any other name, including one with a colliding hash code, stays at -1 and is
                // skipped.
                switch (jsonName.hashCode()) {
                    case -1511035239:
                        if (jsonName.equals("flowSteps")) {
                            index = 0;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.immutableList__flowStep_adapter == null) {
                            this.immutableList__flowStep_adapter = (TypeAdapter<ImmutableList<FlowStep>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FlowStep.class));
                        }
                        builder.flowSteps(this.immutableList__flowStep_adapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
