/*
 * Converts a TappableViewModel to and from JSON. The single nested EncodedViewModel goes through
 * an adapter fetched from the constructor's Gson on first use and then cached, while the
 * touch-feedback flag is written and read as a plain boolean.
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
 * Reads and writes TappableViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TappableViewModel_GsonTypeAdapter extends TypeAdapter<TappableViewModel> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of read or write needs it first; volatile, so other threads see
     * the cached adapter once it is stored.
     */
    private volatile TypeAdapter<EncodedViewModel> contents_adapter;

    public TappableViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TappableViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contents");
        if (value.contents() == null) {
            jsonWriter.nullValue();
        } else {
            if (contents_adapter == null) {
                // Uses Gson's adapter for EncodedViewModel, so the JSON form of the contents is
                // whatever that adapter produces.
                contents_adapter = gson.getAdapter(EncodedViewModel.class);
            }
            contents_adapter.write(jsonWriter, value.contents());
        }
        jsonWriter.name("hasTouchFeedback");
        // No null check here: the hasTouchFeedback key is always written, after contents.
        jsonWriter.value(value.hasTouchFeedback());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TappableViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TappableViewModel.Builder builder = TappableViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumed so that the following nextName finds a name rather than a leftover value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "contents":
                    if (contents_adapter == null) {
                        contents_adapter = gson.getAdapter(EncodedViewModel.class);
                    }
                    builder.contents(contents_adapter.read(jsonReader));
                    break;
                case "hasTouchFeedback":
                    // Only a JSON true or false is accepted; a quoted "false" or a number throws
                    // IllegalStateException and aborts the read.
                    builder.hasTouchFeedback(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue discards the whole value, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
