/*
 * Converts UVerifyParameters to and from a JSON object with two keys, checkpoint and
 * additionalFields. Each non-null value goes through an adapter taken from the shared Gson
 * instance. write and read fetch these adapters lazily on first use, and both keep them in the
 * same volatile fields for later calls. read feeds values into the model's builder and builds the
 * model once the object closes, so the order of keys in the JSON does not matter.
 */
package com.uber.model.core.generated.risk_error.risk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes UVerifyParameters as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UVerifyParameters_GsonTypeAdapter extends TypeAdapter<UVerifyParameters> {
    private final Gson gson;
    /**
     * volatile makes an adapter stored by one thread visible to others. Two threads that both see
     * null may each fetch one, and the later assignment simply replaces the earlier.
     */
    private volatile TypeAdapter<String> checkpoint_adapter;
    /**
     * The adapter is fetched through a parameterized TypeToken, since a class literal cannot carry
     * the String, String type arguments.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> additionalFields_adapter;

    public UVerifyParameters_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UVerifyParameters value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, even when null. For example, checkpoint "c1" with no map
        // produces {"checkpoint":"c1","additionalFields":null}.
        jsonWriter.beginObject();
        jsonWriter.name("checkpoint");
        if (value.checkpoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (checkpoint_adapter == null) {
                checkpoint_adapter = gson.getAdapter(String.class);
            }
            checkpoint_adapter.write(jsonWriter, value.checkpoint());
        }
        jsonWriter.name("additionalFields");
        if (value.additionalFields() == null) {
            jsonWriter.nullValue();
        } else {
            if (additionalFields_adapter == null) {
                // getAdapter on a runtime-built TypeToken is not typed with these map arguments,
                // hence the unchecked cast and the method's suppression.
                additionalFields_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            additionalFields_adapter.write(jsonWriter, value.additionalFields());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UVerifyParameters read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is not an object start, for example a bare string.
        jsonReader.beginObject();
        UVerifyParameters.Builder builder = UVerifyParameters.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value under any key, known or not, is consumed and ignored, so the builder
            // keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "checkpoint":
                if (checkpoint_adapter == null) {
                    checkpoint_adapter = gson.getAdapter(String.class);
                }
                    builder.checkpoint(checkpoint_adapter.read(jsonReader));
                    break;
                case "additionalFields":
                if (additionalFields_adapter == null) {
                    additionalFields_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                }
                    builder.additionalFields(additionalFields_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown key with a
                    // complex value leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Reached even if no key matched. For example, {} builds from an untouched builder.
        return builder.build();
    }
}
