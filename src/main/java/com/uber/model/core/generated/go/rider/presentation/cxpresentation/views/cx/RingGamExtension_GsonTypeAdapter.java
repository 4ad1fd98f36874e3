/*
 * Both fields are handled directly through the streaming API with no cached nested adapters.
 * Writing always emits adContent before adUnit; reading accepts either order and collects values
 * in a RingGamExtension builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes RingGamExtension as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RingGamExtension_GsonTypeAdapter extends TypeAdapter<RingGamExtension> {
    private final Gson gson;


    public RingGamExtension_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RingGamExtension value) throws IOException {
        // A null value writes JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("adContent");
        // If the accessor returns null, JsonWriter.value writes JSON null, so both keys are always
        // present in the output.
        jsonWriter.value(value.adContent());
        jsonWriter.name("adUnit");
        jsonWriter.value(value.adUnit());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RingGamExtension read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RingGamExtension.Builder builder = RingGamExtension.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and dropped, leaving that builder field unset rather than
            // set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "adContent":
                    // nextString also accepts a number token and returns its text, so "adContent":
                    // 42 is stored as "42"; a boolean, object or array throws
                    // IllegalStateException.
                    builder.adContent(jsonReader.nextString());
                    break;
                case "adUnit":
                    builder.adUnit(jsonReader.nextString());
                    break;
                default:
                    // Unknown keys are consumed with their whole value, including any nested
                    // object or array.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closes the object before build(), leaving the reader just past it.
        jsonReader.endObject();
        return builder.build();
    }
}
