/*
 * Converts TagViewModel to and from a JSON object by handing each of its three fields to an
 * adapter obtained from the Gson given at construction. Each field adapter is fetched the first
 * time a non-null value of that field is written or read. It is then kept in a volatile field that
 * write and read share. write always emits the keys text, size and state in that order. read
 * builds the result through TagViewModel.builder() and accepts the keys in any order.
 */
package com.uber.model.core.generated.types.common.ui_component;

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
 * Reads and writes TagViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TagViewModel_GsonTypeAdapter extends TypeAdapter<TagViewModel> {
    /**
     * How RichText, TagViewModelSize and TagViewModelState appear in JSON depends on the adapters
     * this Gson hands out.
     */
    private final Gson gson;
    /**
     * Volatile so that an adapter fetched on one thread is seen by others; two threads racing both
     * fetch from the same Gson, and either stored result is used.
     */
    private volatile TypeAdapter<RichText> text_adapter;
    private volatile TypeAdapter<TagViewModelSize> size_adapter;
    private volatile TypeAdapter<TagViewModelState> state_adapter;

    public TagViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TagViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its field is null, so a model with only state set still
        // writes "text":null and "size":null before it.
        jsonWriter.beginObject();
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(RichText.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(TagViewModelSize.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.name("state");
        if (value.state() == null) {
            jsonWriter.nullValue();
        } else {
            if (state_adapter == null) {
                state_adapter = gson.getAdapter(TagViewModelState.class);
            }
            state_adapter.write(jsonWriter, value.state());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TagViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TagViewModel.Builder builder = TagViewModel.builder();
        // Keys may come in any order; if one repeats, the later value replaces the earlier one in
        // the builder.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The value is peeked after nextName so that a JSON null is consumed here, and the
            // field adapters in the switch are never handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    if (text_adapter == null) {
                        text_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.text(text_adapter.read(jsonReader));
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(TagViewModelSize.class);
                    }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                case "state":
                    if (state_adapter == null) {
                        state_adapter = gson.getAdapter(TagViewModelState.class);
                    }
                    builder.state(state_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested value, so
                    // {"extra":{"a":[1,2]},"state":...} passes over all of extra and still reads
                    // state.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Must follow the loop, since endObject fails unless every name and value in the object
        // has been consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
