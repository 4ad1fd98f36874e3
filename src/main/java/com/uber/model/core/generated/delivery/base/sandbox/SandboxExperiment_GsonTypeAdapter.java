/*
 * Converts a SandboxExperiment to and from a JSON object with two string members, "name" and
 * "jsonPayload". write always emits both keys in that order, writing JSON null for an absent
 * value. read accepts the members in any order, feeds each recognised one into a
 * SandboxExperiment.Builder and builds the result once the object's closing brace is reached.
 */
package com.uber.model.core.generated.delivery.base.sandbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SandboxExperiment_GsonTypeAdapter
extends TypeAdapter<SandboxExperiment> {
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, SandboxExperiment sandboxExperiment) throws IOException {
        // A null experiment becomes a bare JSON null rather than an empty object, and read turns
        // that JSON null back into null.
        if (sandboxExperiment == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        jsonWriter.value(sandboxExperiment.name());
        jsonWriter.name("jsonPayload");
        jsonWriter.value(sandboxExperiment.jsonPayload());
        jsonWriter.endObject();
    }

    @Override
    public SandboxExperiment read(JsonReader jsonReader) throws IOException {
        SandboxExperiment.Builder builder = SandboxExperiment.builder();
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
            // A member whose value is JSON null is consumed by nextNull at the bottom of the loop
            // and leaves the builder field unset, so {"name": null} reads the same as an object
            // without "name".
            if (jsonReader.peek() != JsonToken.NULL) {
                int index;
                // Keys are matched in two steps: the hash code picks a case and equals confirms
                // it. A key that only shares a hash therefore still gets index -1, and its value
                // is skipped.
                switch (key.hashCode()) {
                    default: {
                        index = -1;
                        break;
                    }
                    case 3373707: {
                        index = key.equals("name") ? 0 : -1;
                        break;
                    }
                    case -2072922234: {
                        index = key.equals("jsonPayload") ? 1 : -1;
                        break;
                    }
                }
                switch (index) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 1: {
                        builder.jsonPayload(jsonReader.nextString());
                        continue;
                    }
                    // Index 0 falls out of this switch to the name assignment just below; every
                    // other case ends in continue, so only "name" reaches that line.
                    case 0: 
                }
                builder.name(jsonReader.nextString());
                continue;
            }
            jsonReader.nextNull();
        } while (true);
    }

    public SandboxExperiment_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
