/*
 * Converts StorefrontCardMetadata to and from a JSON object holding a single integer key,
 * priority_rank. No nested adapters are involved: write emits the key directly, and read collects
 * it into the builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes StorefrontCardMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StorefrontCardMetadata_GsonTypeAdapter extends TypeAdapter<StorefrontCardMetadata> {
    private final Gson gson;


    public StorefrontCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StorefrontCardMetadata value) throws IOException {
        // Null metadata becomes a bare JSON null, mirroring the early return in read.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The key is written even when it carries no meaningful rank, so the object always has
        // this one entry unless the writer drops nulls.
        jsonWriter.beginObject();
        jsonWriter.name("priority_rank");
        jsonWriter.value(value.priority_rank());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StorefrontCardMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StorefrontCardMetadata.Builder builder = StorefrontCardMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null rank is consumed and skipped, so the builder keeps its starting value. For
            // example, {"priority_rank":null} builds the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "priority_rank":
                    // nextInt accepts a number or a numeric string, so 3 and "3" both give 3. A
                    // value such as 2.5, or one beyond int range, throws NumberFormatException.
                    builder.priority_rank(jsonReader.nextInt());
                    break;
                // Any other key is skipped with its value so that endObject finds the object fully
                // consumed.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
