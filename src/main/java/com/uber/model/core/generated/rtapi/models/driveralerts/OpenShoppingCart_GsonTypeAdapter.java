/*
 * Converts OpenShoppingCart to and from a JSON object with one string key, jobUUID, using Gson's
 * streaming API. write always emits the key, and JsonWriter.value(String) writes JSON null when
 * jobUUID() returns null. read walks every name and value pair and passes a non-null jobUUID
 * string to the builder. It builds once the closing brace is consumed. If jobUUID appears twice,
 * the builder receives both values in order.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts;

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
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes OpenShoppingCart as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OpenShoppingCart_GsonTypeAdapter extends TypeAdapter<OpenShoppingCart> {
    private final Gson gson;


    public OpenShoppingCart_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OpenShoppingCart value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        jsonWriter.value(value.jobUUID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OpenShoppingCart read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null before beginObject would reject
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OpenShoppingCart.Builder builder = OpenShoppingCart.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls here keeps nextString from being called on a NULL token, where it
            // would throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "jobUUID":
                    // nextString also accepts a JSON number and returns its text, so {"jobUUID":
                    // 42} sets "42". A boolean, array or object here throws IllegalStateException.
                    builder.jobUUID(jsonReader.nextString());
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
