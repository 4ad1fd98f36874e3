/*
 * Converts UpfrontOfferAcceptLearningContent to and from a JSON object whose only key, fteContent,
 * is handed to the Gson adapter for UpfrontOfferLearningContent. write and read share the
 * fteContent_adapter field. It starts null and is filled by whichever call first meets a non-null
 * fteContent. read walks the object key by key into the model's builder and builds once the
 * closing brace is consumed.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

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
 * Reads and writes UpfrontOfferAcceptLearningContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpfrontOfferAcceptLearningContent_GsonTypeAdapter extends TypeAdapter<UpfrontOfferAcceptLearningContent> {
    private final Gson gson;
    /**
     * Volatile, so an adapter stored by one thread is seen by others. If two calls race while it
     * is null, each fetches an adapter and the later store stays.
     */
    private volatile TypeAdapter<UpfrontOfferLearningContent> fteContent_adapter;

    public UpfrontOfferAcceptLearningContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UpfrontOfferAcceptLearningContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written even when the value is null, so every non-null value produces an
        // object with exactly one key.
        jsonWriter.name("fteContent");
        if (value.fteContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (fteContent_adapter == null) {
                fteContent_adapter = gson.getAdapter(UpfrontOfferLearningContent.class);
            }
            fteContent_adapter.write(jsonWriter, value.fteContent());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpfrontOfferAcceptLearningContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        UpfrontOfferAcceptLearningContent.Builder builder = UpfrontOfferAcceptLearningContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull consumes the pending null so the next loop turn starts at a name. Without
            // it, nextName would meet a value token and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fteContent":
                    if (fteContent_adapter == null) {
                        fteContent_adapter = gson.getAdapter(UpfrontOfferLearningContent.class);
                    }
                    // The nested adapter consumes the whole fteContent value, leaving the reader
                    // at the next name or the closing brace.
                    builder.fteContent(fteContent_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an entire nested object or array, so an unrecognized key
                    // with a structured value does not throw the loop off its position.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached only once hasNext is false, so endObject consumes this object's closing brace
        // and nothing past it.
        jsonReader.endObject();
        return builder.build();
    }
}
