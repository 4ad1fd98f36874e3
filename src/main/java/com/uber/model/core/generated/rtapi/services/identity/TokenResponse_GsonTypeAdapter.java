/*
 * Converts a TokenResponse to and from JSON for Gson. write emits seven keys in a fixed order, and
 * read takes them in any order into a TokenResponse.Builder. The five string fields go straight
 * through the reader and writer. expiresIn and refreshTokenExpiresIn both go through a single
 * ExpiresIn adapter, which is fetched lazily from the given Gson.
 */
package com.uber.model.core.generated.rtapi.services.identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TokenResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TokenResponse_GsonTypeAdapter extends TypeAdapter<TokenResponse> {
    private final Gson gson;
    /**
     * Shared by both lifetime fields; it starts null and is filled on first use by
     * expiresIn_adapter().
     */
    private volatile TypeAdapter<ExpiresIn> expiresIn_adapter;

    public TokenResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExpiresIn> expiresIn_adapter() {
        // If two threads race here, both may call getAdapter and store a result; either one can be
        // used.
        TypeAdapter<ExpiresIn> adapter = this.expiresIn_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExpiresIn.class);
            this.expiresIn_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TokenResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("accessToken");
        jsonWriter.value(value.accessToken());
        jsonWriter.name("refreshToken");
        jsonWriter.value(value.refreshToken());
        jsonWriter.name("tokenType");
        jsonWriter.value(value.tokenType());
        jsonWriter.name("idToken");
        jsonWriter.value(value.idToken());
        jsonWriter.name("expiresIn");
        // Null is written here rather than passed to the nested adapter, so the key is present
        // even when no lifetime is set.
        if (value.expiresIn() == null) {
            jsonWriter.nullValue();
        } else {
            expiresIn_adapter().write(jsonWriter, value.expiresIn());
        }
        jsonWriter.name("scope");
        jsonWriter.value(value.scope());
        jsonWriter.name("refreshTokenExpiresIn");
        if (value.refreshTokenExpiresIn() == null) {
            jsonWriter.nullValue();
        } else {
            expiresIn_adapter().write(jsonWriter, value.refreshTokenExpiresIn());
        }
        jsonWriter.endObject();
    }

    @Override
    public TokenResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TokenResponse.Builder builder = TokenResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value skips the builder call, so a null key and a missing key both leave that
            // field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accessToken":
                    builder.accessToken(jsonReader.nextString());
                    break;
                case "refreshToken":
                    builder.refreshToken(jsonReader.nextString());
                    break;
                case "tokenType":
                    builder.tokenType(jsonReader.nextString());
                    break;
                case "idToken":
                    builder.idToken(jsonReader.nextString());
                    break;
                case "expiresIn":
                    // For input with expiresIn 3600 and refreshTokenExpiresIn null, only expiresIn
                    // is set on the builder, to whatever the ExpiresIn adapter returns for 3600.
                    builder.expiresIn(expiresIn_adapter().read(jsonReader));
                    break;
                case "scope":
                    builder.scope(jsonReader.nextString());
                    break;
                case "refreshTokenExpiresIn":
                    builder.refreshTokenExpiresIn(expiresIn_adapter().read(jsonReader));
                    break;
                default:
                    // Keys this adapter does not know, such as an extra server field, are skipped
                    // along with any nested value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
