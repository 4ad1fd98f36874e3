/*
 * Converts an IfViewModel, a pair of EncodedViewModel values under the keys first and second, to
 * and from a JSON object. Both directions hand each non-null value to Gson's EncodedViewModel
 * adapter. That adapter is fetched lazily into a separate field per key, and write and read share
 * these cached fields.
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
import java.io.IOException;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes IfViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IfViewModel_GsonTypeAdapter extends TypeAdapter<IfViewModel> {
    private final Gson gson;
    /**
     * Both fields hold the adapter for the same class but are filled independently, so the first
     * use of each key does its own lookup.
     */
    private volatile TypeAdapter<EncodedViewModel> first_adapter;
    private volatile TypeAdapter<EncodedViewModel> second_adapter;

    public IfViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IfViewModel value) throws IOException {
        // A null IfViewModel is written as JSON null rather than as an object with two null keys.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("first");
        // A missing first value is still written, as "first": null, so the object always carries
        // both keys.
        if (value.first() == null) {
            jsonWriter.nullValue();
        } else {
            if (first_adapter == null) {
                first_adapter = gson.getAdapter(EncodedViewModel.class);
            }
            first_adapter.write(jsonWriter, value.first());
        }
        jsonWriter.name("second");
        if (value.second() == null) {
            jsonWriter.nullValue();
        } else {
            if (second_adapter == null) {
                second_adapter = gson.getAdapter(EncodedViewModel.class);
            }
            second_adapter.write(jsonWriter, value.second());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IfViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IfViewModel.Builder builder = IfViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for either key is consumed and skipped, so {"first": null} leaves the
            // builder in the same state as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "first":
                    if (first_adapter == null) {
                        first_adapter = gson.getAdapter(EncodedViewModel.class);
                    }
                    builder.first(first_adapter.read(jsonReader));
                    break;
                case "second":
                    if (second_adapter == null) {
                        second_adapter = gson.getAdapter(EncodedViewModel.class);
                    }
                    builder.second(second_adapter.read(jsonReader));
                    break;
                // Any key other than first or second has its whole value skipped, nested content
                // included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so a caller reading a larger document carries on
        // after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
