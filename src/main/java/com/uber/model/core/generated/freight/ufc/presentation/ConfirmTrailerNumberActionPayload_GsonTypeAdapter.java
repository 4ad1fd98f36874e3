/*
 * Converts ConfirmTrailerNumberActionPayload to and from JSON through Gson's streaming API,
 * treating it as an object with no members. write emits either JSON null or an empty object. read
 * turns JSON null into null, and turns any object into a freshly built payload while discarding
 * whatever members it carries.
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
final class ConfirmTrailerNumberActionPayload_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberActionPayload> {
    private final Gson gson;

    public ConfirmTrailerNumberActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberActionPayload confirmTrailerNumberActionPayload) throws IOException {
        if (confirmTrailerNumberActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberActionPayload read(JsonReader jsonReader) throws IOException {
        ConfirmTrailerNumberActionPayload.Builder builder = ConfirmTrailerNumberActionPayload.builder();
        // The builder above is created before this check, so a JSON null input simply drops it and
        // yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each member is consumed and thrown away: null values via nextNull, and anything else,
        // nested objects and arrays included, via skipValue. Extra keys therefore never break
        // parsing.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
