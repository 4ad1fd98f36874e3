/*
 * Converts a Sandbox, whose one member is a list of SandboxExperiment, to and from a JSON object
 * keyed "experiments". The list is encoded by the adapter Gson supplies for ImmutableList of
 * SandboxExperiment. Whichever of write or read needs that adapter first looks it up, and it is
 * cached in a field both share. read builds the Sandbox through its Builder once the object has no
 * more members.
 */
package com.uber.model.core.generated.delivery.base.sandbox;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Sandbox_GsonTypeAdapter
extends TypeAdapter<Sandbox> {
    /**
     * Filled lazily from gson; volatile so an adapter stored by one thread is seen by others. Two
     * threads racing past the null check may each look it up, and the later store simply replaces
     * the earlier one.
     */
    private volatile TypeAdapter<ImmutableList<SandboxExperiment>> immutableList__sandboxExperiment_adapter;
    private final Gson gson;

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Sandbox sandbox) throws IOException {
        if (sandbox == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("experiments");
        // A null list is written as "experiments": null, so the key is present in every non-null
        // output.
        if (sandbox.experiments() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__sandboxExperiment_adapter == null) {
                this.immutableList__sandboxExperiment_adapter = (TypeAdapter<ImmutableList<SandboxExperiment>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SandboxExperiment.class));
            }
            this.immutableList__sandboxExperiment_adapter.write(jsonWriter, sandbox.experiments());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Sandbox read(JsonReader jsonReader) throws IOException {
        Sandbox.Builder builder = Sandbox.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        do {
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                return builder.build();
            }
            String key = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                // Only "experiments" is recognised: the cheap hash comparison runs first and
                // equals confirms it. Any other key gets index -1, and its whole value is skipped,
                // nested arrays and objects included.
                int index = key.hashCode() == 1649517590 && key.equals("experiments") ? 0 : -1;
                switch (index) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    // Index 0 falls through to the list read below; the default branch never gets
                    // there because it continues.
                    case 0: 
                }
                if (this.immutableList__sandboxExperiment_adapter == null) {
                    this.immutableList__sandboxExperiment_adapter = (TypeAdapter<ImmutableList<SandboxExperiment>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SandboxExperiment.class));
                }
                builder.experiments(this.immutableList__sandboxExperiment_adapter.read(jsonReader));
                continue;
            }
            // A JSON null for experiments is consumed here, and the builder's experiments setter
            // is never called for it.
            jsonReader.nextNull();
        } while (true);
    }

    public Sandbox_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
