/*
 * Streams BottomSheet as a JSON object with a single title key and rebuilds it through
 * BottomSheet.Builder. The string is written and read directly with JsonWriter and JsonReader.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes BottomSheet as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BottomSheet_GsonTypeAdapter extends TypeAdapter<BottomSheet> {
    private final Gson gson;


    public BottomSheet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BottomSheet value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // The title key is emitted even when the title is null, which keeps the output shape
        // fixed.
        jsonWriter.value(value.title());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BottomSheet read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BottomSheet.Builder builder = BottomSheet.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null with nextNull keeps the reader aligned for the next nextName. The
            // title then keeps the builder's default of null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also takes a number, storing 5 as "5". An object or array here
                    // throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reading the closing brace leaves an enclosing reader at the following token.
        jsonReader.endObject();
        return builder.build();
    }
}
