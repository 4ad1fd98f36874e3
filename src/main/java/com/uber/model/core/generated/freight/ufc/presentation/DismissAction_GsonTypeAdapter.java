/*
 * Serializes a DismissAction as a JSON object holding only dismissButtonText and parses it back
 * through the builder, skipping every other key.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DismissAction_GsonTypeAdapter extends TypeAdapter<DismissAction> {
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, DismissAction object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dismissButtonText");
        // A null button text is passed to JsonWriter.value, which writes a JSON null.
        jsonWriter.value(object.dismissButtonText());
        jsonWriter.endObject();
    }

    @Override
    public DismissAction read(JsonReader jsonReader) throws IOException {
        DismissAction.Builder builder = DismissAction.builder();
        // A JSON null for the whole action is consumed and returned as null rather than as an
        // empty action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null text is consumed and ignored, leaving the builder's text unset by
            // this key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 1202086313 || !nextName.equals("dismissButtonText")) {
                jsonReader.skipValue();
            } else {
                // nextString accepts a string or number token and throws IllegalStateException for
                // an object, array or boolean.
                builder.dismissButtonText(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    public DismissAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
