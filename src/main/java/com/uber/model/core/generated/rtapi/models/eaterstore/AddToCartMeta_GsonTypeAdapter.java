/*
 * Maps AddToCartMeta to a JSON object holding a single number, complementSuggestionsSeen, and
 * back. The value is written directly with JsonWriter and read with nextInt, so no nested adapter
 * or Gson lookup is needed, although the Gson instance is still kept.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes AddToCartMeta as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddToCartMeta_GsonTypeAdapter extends TypeAdapter<AddToCartMeta> {
    private final Gson gson;


    public AddToCartMeta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AddToCartMeta value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("complementSuggestionsSeen");
        jsonWriter.value(value.complementSuggestionsSeen());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AddToCartMeta read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object returns null, not an AddToCartMeta with a default
        // count.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AddToCartMeta.Builder builder = AddToCartMeta.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "complementSuggestionsSeen":
                    // nextInt accepts a number or numeric string that fits an int exactly: 3, "3"
                    // and 3.0 all give 3, while 2.5 or 3000000000 throw NumberFormatException and
                    // abort the whole read.
                    builder.complementSuggestionsSeen(jsonReader.nextInt());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
