/*
 * Maps ServerError to a JSON object with code, title, message and isRetryable, and back. Two
 * lazily cached adapters serve the three object fields: one for the ServerErrorCode enum and one
 * Markdown adapter shared by title and message. isRetryable is written and read directly as a
 * boolean.
 */
package com.uber.model.core.generated.edge.services.ubercashv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercash.Markdown;
import java.io.IOException;

/**
 * Reads and writes ServerError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ServerError_GsonTypeAdapter extends TypeAdapter<ServerError> {
    private final Gson gson;
    private volatile TypeAdapter<ServerErrorCode> serverErrorCode_adapter;
    private volatile TypeAdapter<Markdown> markdown_adapter;

    public ServerError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ServerErrorCode> serverErrorCode_adapter() {
        // Reads the volatile field once into a local, so the check and the returned adapter are
        // the same reference. A race may look the adapter up twice, and each thread stores its own
        // result.
        TypeAdapter<ServerErrorCode> adapter = this.serverErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ServerErrorCode.class);
            this.serverErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Markdown> markdown_adapter() {
        TypeAdapter<Markdown> adapter = this.markdown_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Markdown.class);
            this.markdown_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ServerError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            serverErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // title and message both go through the same cached Markdown adapter.
            markdown_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("message");
        if (value.message() == null) {
            jsonWriter.nullValue();
        } else {
            markdown_adapter().write(jsonWriter, value.message());
        }
        jsonWriter.name("isRetryable");
        // isRetryable is written as a bare JSON value with no adapter and is always the last key.
        jsonWriter.value(value.isRetryable());
        jsonWriter.endObject();
    }

    @Override
    public ServerError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ServerError.Builder builder = ServerError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any key, isRetryable included, is consumed and skipped, so
            // "isRetryable":null leaves the builder's value unchanged instead of reaching
            // nextBoolean.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    // The enum adapter from Gson turns a name it does not know into null, which is
                    // then passed to builder.code.
                    builder.code(serverErrorCode_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(markdown_adapter().read(jsonReader));
                    break;
                case "message":
                    builder.message(markdown_adapter().read(jsonReader));
                    break;
                case "isRetryable":
                    // nextBoolean accepts only a JSON true or false; a quoted "true" or a number
                    // makes it throw IllegalStateException.
                    builder.isRetryable(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown keys are skipped whole, so
                    // {"code":"UNKNOWN","isRetryable":true,"extra":{"a":1}} builds with code
                    // UNKNOWN and isRetryable true.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
