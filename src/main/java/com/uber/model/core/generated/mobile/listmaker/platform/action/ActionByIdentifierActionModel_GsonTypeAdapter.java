/*
 * Converts an ActionByIdentifierActionModel to and from a JSON object with a single string key,
 * actionIdentifier. No nested adapters are involved, so the stored Gson instance is never
 * consulted.
 */
package com.uber.model.core.generated.mobile.listmaker.platform.action;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionByIdentifierActionModel_GsonTypeAdapter extends TypeAdapter<ActionByIdentifierActionModel> {
    private final Gson gson;

    public ActionByIdentifierActionModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ActionByIdentifierActionModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("actionIdentifier");
        // A null identifier is written as JSON null by JsonWriter.value, so the key always
        // appears.
        out.value(value.actionIdentifier());
        out.endObject();
    }

    @Override
    public ActionByIdentifierActionModel read(JsonReader in) throws IOException {
        ActionByIdentifierActionModel.Builder builder = ActionByIdentifierActionModel.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value leaves the identifier unset on the builder instead of setting it to
            // null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (nextName.hashCode() != -889046145 || !nextName.equals("actionIdentifier")) {
                in.skipValue();
            } else {
                // nextString also accepts a numeric token, returning its text, but throws on an
                // object or array.
                builder.actionIdentifier(in.nextString());
            }
        }
        in.endObject();
        return builder.build();
    }
}
