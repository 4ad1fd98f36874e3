/*
 * Converts an OpenDeeplinkActionModel to and from a JSON object holding one string key,
 * deeplinkUrl. It uses no nested adapters, so the Gson passed to the constructor is stored but not
 * read by either method.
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
final class OpenDeeplinkActionModel_GsonTypeAdapter extends TypeAdapter<OpenDeeplinkActionModel> {
    private final Gson gson;

    public OpenDeeplinkActionModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, OpenDeeplinkActionModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("deeplinkUrl");
        // JsonWriter.value writes JSON null for a null URL, so the deeplinkUrl key is always
        // present.
        out.value(value.deeplinkUrl());
        out.endObject();
    }

    @Override
    public OpenDeeplinkActionModel read(JsonReader in) throws IOException {
        OpenDeeplinkActionModel.Builder builder = OpenDeeplinkActionModel.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value is consumed and ignored, leaving the URL unset on the builder rather
            // than set to null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (nextName.hashCode() != -2040478551 || !nextName.equals("deeplinkUrl")) {
                in.skipValue();
            } else {
                // nextString returns the text of a string or number token and throws if the value
                // is an object or array.
                builder.deeplinkUrl(in.nextString());
            }
        }
        in.endObject();
        return builder.build();
    }
}
