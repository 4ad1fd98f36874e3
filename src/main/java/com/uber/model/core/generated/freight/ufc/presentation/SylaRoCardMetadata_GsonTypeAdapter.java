/*
 * Round-trips SylaRoCardMetadata. write emits either the null literal or an empty object. read
 * returns null for a JSON null, or otherwise a freshly built instance once the whole object has
 * been consumed.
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
 * SylaRoCardMetadata has no serialized members. It is written as {} and read by discarding
 * every member.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SylaRoCardMetadata_GsonTypeAdapter extends TypeAdapter<SylaRoCardMetadata> {
    private final Gson gson;

    public SylaRoCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SylaRoCardMetadata sylaRoCardMetadata) throws IOException {
        // A null instance becomes the JSON null literal rather than {}.
        if (sylaRoCardMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public SylaRoCardMetadata read(JsonReader jsonReader) throws IOException {
        SylaRoCardMetadata.Builder builder = SylaRoCardMetadata.builder();
        // A top-level JSON null is consumed here and returns null before beginObject is reached.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Every member, null or not, is consumed so that endObject succeeds. An object such as
        // {"a":1,"b":null} still reads as a default instance.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The result depends only on the builder's defaults, because nothing read from the input
        // reaches it.
        return builder.build();
    }
}
