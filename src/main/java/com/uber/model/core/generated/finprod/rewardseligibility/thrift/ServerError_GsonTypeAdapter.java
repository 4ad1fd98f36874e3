/*
 * Serializes ServerError objects as a JSON object with errorCause, message and code keys, and
 * rebuilds them through ServerError.Builder on read. The nested enum fields are delegated to
 * adapters that are fetched from the shared Gson instance the first time they are needed and then
 * cached in volatile fields. write always emits all three keys and uses JSON null for absent
 * values. read tolerates missing, null or unknown keys by leaving the builder untouched or by
 * skipping the value.
 */
package com.uber.model.core.generated.finprod.rewardseligibility.thrift;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ServerError_GsonTypeAdapter extends TypeAdapter<ServerError> {
    /**
     * Filled lazily from gson on first use in either write or read; volatile makes an adapter
     * stored by one thread visible to others.
     */
    private volatile TypeAdapter<ServerErrorCause> serverErrorCause_adapter;
    private volatile TypeAdapter<ServerErrorCode> serverErrorCode_adapter;
    private final Gson gson;

    /**
     * The Gson instance supplies the nested adapters, and the ConstructorParameterCount(1)
     * annotation matches this one-argument constructor.
     */
    public ServerError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.y_2
    public void write(JsonWriter jsonWriter, ServerError serverError) throws IOException {
        if (serverError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("errorCause");
        if (serverError.errorCause() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.serverErrorCause_adapter == null) {
                this.serverErrorCause_adapter = this.gson.getAdapter(ServerErrorCause.class);
            }
            this.serverErrorCause_adapter.write(jsonWriter, serverError.errorCause());
        }
        jsonWriter.name("message");
        // message is written through value(String), which writes null for a null message, so it
        // needs no separate null branch.
        jsonWriter.value(serverError.message());
        jsonWriter.name("code");
        if (serverError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.serverErrorCode_adapter == null) {
                this.serverErrorCode_adapter = this.gson.getAdapter(ServerErrorCode.class);
            }
            this.serverErrorCode_adapter.write(jsonWriter, serverError.code());
        }
        jsonWriter.endObject();
    }

    @Override // nx.y_2
    public ServerError read(JsonReader jsonReader) throws IOException {
        ServerError.Builder builder = ServerError.builder();
        // A top-level JSON null yields a null ServerError; the builder created above is simply not
        // used.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed so the reader stays in step, and that field is left
            // at the builder's default. For example, {"message":null,"code":"SERVER_ERROR"} sets
            // only code.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                if (nextName.equals("errorCause")) {
                    if (this.serverErrorCause_adapter == null) {
                        this.serverErrorCause_adapter = this.gson.getAdapter(ServerErrorCause.class);
                    }
                    builder.errorCause(this.serverErrorCause_adapter.read(jsonReader));
                } else if (nextName.equals("message")) {
                    builder.message(jsonReader.nextString());
                } else if (nextName.equals("code")) {
                    if (this.serverErrorCode_adapter == null) {
                        this.serverErrorCode_adapter = this.gson.getAdapter(ServerErrorCode.class);
                    }
                    builder.code(this.serverErrorCode_adapter.read(jsonReader));
                } else {
                    // An unrecognized key is skipped together with its whole value, including any
                    // nested object or array, so extra fields do not stop parsing.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
