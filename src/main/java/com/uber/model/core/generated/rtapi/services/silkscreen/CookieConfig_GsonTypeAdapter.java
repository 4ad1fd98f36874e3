/*
 * Converts CookieConfig to and from JSON for Gson. write emits all seven keys in a fixed order,
 * handing expiresAtMs to the shared InstantTypeAdapter and writing the rest straight through
 * JsonWriter. read takes the object's keys in whatever order they arrive, feeds each known one
 * into a CookieConfig builder and calls build() once the object closes, so any defaults or checks
 * for missing keys are up to the builder.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;
import org.threeten.bp.Instant;

import java.io.IOException;

/**
 * Reads and writes CookieConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CookieConfig_GsonTypeAdapter extends TypeAdapter<CookieConfig> {
    private final Gson gson;


    public CookieConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CookieConfig value) throws IOException {
        // A null CookieConfig becomes a bare JSON null, not an empty object, and read turns that
        // null back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        jsonWriter.value(value.name());
        jsonWriter.name("value");
        jsonWriter.value(value.value());
        jsonWriter.name("domain");
        jsonWriter.value(value.domain());
        jsonWriter.name("expiresAtMs");
        // expiresAtMs is handed to InstantTypeAdapter, and read uses the same adapter, so both
        // directions share one format for the instant.
        InstantTypeAdapter.getInstance().write(jsonWriter, value.expiresAtMs());
        jsonWriter.name("path");
        jsonWriter.value(value.path());
        jsonWriter.name("secure");
        jsonWriter.value(value.secure());
        jsonWriter.name("httponly");
        jsonWriter.value(value.httponly());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CookieConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CookieConfig.Builder builder = CookieConfig.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is JSON null is consumed and skipped, so the builder keeps its
            // default for it; without this, nextString or nextBoolean would throw
            // IllegalStateException on the null token. For {"name":"sid","path":null} only name is
            // set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "name":
                    builder.name(jsonReader.nextString());
                    break;
                case "value":
                    builder.value(jsonReader.nextString());
                    break;
                case "domain":
                    builder.domain(jsonReader.nextString());
                    break;
                case "expiresAtMs":
                    builder.expiresAtMs(InstantTypeAdapter.getInstance().read(jsonReader));
                    break;
                case "path":
                    builder.path(jsonReader.nextString());
                    break;
                case "secure":
                    // secure and httponly must be JSON true or false; a quoted "true" makes
                    // nextBoolean throw.
                    builder.secure(jsonReader.nextBoolean());
                    break;
                case "httponly":
                    builder.httponly(jsonReader.nextBoolean());
                    break;
                // Keys not listed above are skipped whole, nested objects and arrays included, so
                // extra keys do not break the read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
