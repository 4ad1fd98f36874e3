/*
 * Works through Gson's streaming reader and writer. write emits the five fields in a fixed order,
 * while read gathers the fields present into an OAuthInfo builder and builds once the object
 * closes. Both duration fields share one Duration adapter, fetched from the Gson instance on first
 * use and cached.
 */
package com.uber.model.core.generated.rtapi.services.users_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes OAuthInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OAuthInfo_GsonTypeAdapter extends TypeAdapter<OAuthInfo> {
    private final Gson gson;
    /**
     * volatile, so an adapter cached by one thread is seen by others; two threads on first use may
     * each fetch it, and the later write stands.
     */
    private volatile TypeAdapter<Duration> duration_adapter;

    public OAuthInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Duration> duration_adapter() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        TypeAdapter<Duration> adapter = this.duration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Duration.class);
            this.duration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OAuthInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The three string fields go through value(String), which writes JSON null for a null
        // string, so only the Duration fields need the explicit null checks below.
        jsonWriter.name("accessToken");
        jsonWriter.value(value.accessToken());
        jsonWriter.name("expiresIn");
        if (value.expiresIn() == null) {
            jsonWriter.nullValue();
        } else {
            duration_adapter().write(jsonWriter, value.expiresIn());
        }
        jsonWriter.name("tokenType");
        jsonWriter.value(value.tokenType());
        jsonWriter.name("refreshToken");
        jsonWriter.value(value.refreshToken());
        jsonWriter.name("refreshTokenExpiresIn");
        if (value.refreshTokenExpiresIn() == null) {
            jsonWriter.nullValue();
        } else {
            duration_adapter().write(jsonWriter, value.refreshTokenExpiresIn());
        }
        jsonWriter.endObject();
    }

    @Override
    public OAuthInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OAuthInfo.Builder builder = OAuthInfo.builder();
        // endObject at the end requires the loop to have consumed every name and value, which is
        // why unknown names are skipped and not just passed over.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so nextString and the Duration adapter never
            // meet a null token; for example, "expiresIn": null leaves expiresIn unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accessToken":
                    builder.accessToken(jsonReader.nextString());
                    break;
                case "expiresIn":
                    // Uses the cached adapter from duration_adapter(), the same one write uses.
                    builder.expiresIn(duration_adapter().read(jsonReader));
                    break;
                case "tokenType":
                    builder.tokenType(jsonReader.nextString());
                    break;
                case "refreshToken":
                    builder.refreshToken(jsonReader.nextString());
                    break;
                case "refreshTokenExpiresIn":
                    builder.refreshTokenExpiresIn(duration_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields absent from the JSON stay at whatever the builder starts with.
        return builder.build();
    }
}
