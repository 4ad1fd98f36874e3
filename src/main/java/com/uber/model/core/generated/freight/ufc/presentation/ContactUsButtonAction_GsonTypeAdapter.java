/*
 * Serializes ContactUsButtonAction as a JSON object holding only buttonText, and rebuilds it
 * through its builder, skipping nulls and any other properties.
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
final class ContactUsButtonAction_GsonTypeAdapter extends TypeAdapter<ContactUsButtonAction> {
    private final Gson gson;

    public ContactUsButtonAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactUsButtonAction contactUsButtonAction) throws IOException {
        if (contactUsButtonAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonText");
        // A null buttonText is written as a JSON null by value(String).
        jsonWriter.value(contactUsButtonAction.buttonText());
        jsonWriter.endObject();
    }

    @Override
    public ContactUsButtonAction read(JsonReader jsonReader) throws IOException {
        ContactUsButtonAction.Builder builder = ContactUsButtonAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash and equals checks together match only the exact name buttonText; any
                // other key keeps the sentinel 65535.
                if (nextName.hashCode() == 358545279 && nextName.equals("buttonText")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a numeric token and returns its text form; other
                    // non-string tokens make it throw.
                    builder.buttonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
