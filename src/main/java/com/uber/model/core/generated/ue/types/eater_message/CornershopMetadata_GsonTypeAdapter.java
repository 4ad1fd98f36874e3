/*
 * Maps CornershopMetadata to an empty JSON object and back. Write emits {} for any non-null value.
 * Read consumes every member of the incoming object without keeping any of it, then builds a value
 * from a fresh builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CornershopMetadata_GsonTypeAdapter extends TypeAdapter<CornershopMetadata> {
    private final Gson gson;

    public CornershopMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, CornershopMetadata cornershopMetadata) throws IOException {
        // A null value is written as JSON null rather than {}.
        if (cornershopMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public CornershopMetadata read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        CornershopMetadata.Builder builder = CornershopMetadata.builder();
        // JSON null reads back as null instead of an empty metadata object.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed with nextNull. All other values reach skipValue, which
            // also consumes nested objects and arrays, so endObject finds the closing brace.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // No known fields: every value is skipped.
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
