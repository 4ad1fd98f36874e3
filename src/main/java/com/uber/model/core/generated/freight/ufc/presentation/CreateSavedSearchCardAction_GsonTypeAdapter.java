/*
 * Writes a CreateSavedSearchCardAction as a JSON object holding only buttonText, and reads it back
 * through the builder while skipping every other member. No nested type is involved, so this
 * adapter caches no other adapter.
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
final class CreateSavedSearchCardAction_GsonTypeAdapter extends TypeAdapter<CreateSavedSearchCardAction> {
    private final Gson gson;

    public CreateSavedSearchCardAction_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateSavedSearchCardAction createSavedSearchCardAction) throws IOException {
        // A null action becomes a bare JSON null. A null buttonText is still written, as an
        // explicit null member, by JsonWriter.value.
        if (createSavedSearchCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonText");
        jsonWriter.value(createSavedSearchCardAction.buttonText());
        jsonWriter.endObject();
    }

    @Override
    public CreateSavedSearchCardAction read(JsonReader jsonReader) throws IOException {
        CreateSavedSearchCardAction.Builder builder = CreateSavedSearchCardAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and ignored, so buttonText is never set on the
            // builder from it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 358545279 || !nextName.equals("buttonText")) {
                jsonReader.skipValue();
            } else {
                builder.buttonText(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
