/*
 * Converts a VersionNumber to and from JSON as three integer parts. No nested adapters are needed,
 * so each field is written and read directly with the JsonWriter and JsonReader number methods.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes VersionNumber as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VersionNumber_GsonTypeAdapter extends TypeAdapter<VersionNumber> {
    private final Gson gson;


    public VersionNumber_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VersionNumber value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // For version 1.2.3 the output is {"major":1,"minor":2,"patch":3}, with the keys in that
        // order.
        jsonWriter.beginObject();
        jsonWriter.name("major");
        jsonWriter.value(value.major());
        jsonWriter.name("minor");
        jsonWriter.value(value.minor());
        jsonWriter.name("patch");
        jsonWriter.value(value.patch());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VersionNumber read(JsonReader jsonReader) throws IOException {
        // Peeked before beginObject, so a JSON null returns null instead of throwing.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        VersionNumber.Builder builder = VersionNumber.builder();
        // Keys may come in any order: {"patch":3,"major":1} sets patch, then major, and never
        // calls the minor setter.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "major":
                    // nextInt also accepts a quoted number, so "4" reads as 4, and a whole-valued
                    // 4.0 reads as 4; 4.5 or a value beyond the int range throws
                    // NumberFormatException.
                    builder.major(jsonReader.nextInt());
                    break;
                case "minor":
                    builder.minor(jsonReader.nextInt());
                    break;
                case "patch":
                    builder.patch(jsonReader.nextInt());
                    break;
                default:
                    // skipValue discards the unknown key's whole value so the loop resumes at the
                    // next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
