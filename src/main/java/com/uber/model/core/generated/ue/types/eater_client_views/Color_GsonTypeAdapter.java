/*
 * Streams Color as a JSON object with alpha and color keys and rebuilds it through Color.Builder.
 * alpha is read as a double and color as a string. Both keys are written for every non-null value,
 * and a read accepts them in any order.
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
 * Reads and writes Color as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Color_GsonTypeAdapter extends TypeAdapter<Color> {
    private final Gson gson;


    public Color_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Color value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("alpha");
        jsonWriter.value(value.alpha());
        jsonWriter.name("color");
        jsonWriter.value(value.color());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Color read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Color.Builder builder = Color.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed before continuing. Otherwise the following nextName would
            // meet a value token and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "alpha":
                    // nextDouble accepts integers and quoted numbers too: 1 reads as 1.0 and "0.5"
                    // as 0.5. A non-numeric string throws NumberFormatException.
                    builder.alpha(jsonReader.nextDouble());
                    break;
                case "color":
                    // color is kept as whatever text arrives; nothing here checks its format.
                    builder.color(jsonReader.nextString());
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
