/*
 * Converts RiderPreferencesTaskData to and from JSON that has a single nested field,
 * riderPreferences, whose encoding is delegated to the RiderPreferences adapter the shared Gson
 * instance returns. Both write and read reach that adapter only through
 * riderPreferences_adapter(), which fetches it on first use and caches it for later calls. On read
 * the value is rebuilt through the builder, so only keys that match and carry a non-null value
 * reach it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.rtapi.models.riderpreferences.RiderPreferences;
import java.io.IOException;

/**
 * Reads and writes RiderPreferencesTaskData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderPreferencesTaskData_GsonTypeAdapter extends TypeAdapter<RiderPreferencesTaskData> {
    private final Gson gson;
    /**
     * Holds the cached nested adapter; it is null until the first call to
     * riderPreferences_adapter(), which is the only code that assigns it.
     */
    private volatile TypeAdapter<RiderPreferences> riderPreferences_adapter;

    public RiderPreferencesTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderPreferences> riderPreferences_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value. If two threads race on the first call, both call getAdapter and the later
        // store wins.
        TypeAdapter<RiderPreferences> adapter = this.riderPreferences_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderPreferences.class);
            this.riderPreferences_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderPreferencesTaskData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("riderPreferences");
        // The key is written even when the field is null, so the output holds "riderPreferences":
        // null rather than omitting the key, and the nested adapter is never handed null.
        if (value.riderPreferences() == null) {
            jsonWriter.nullValue();
        } else {
            riderPreferences_adapter().write(jsonWriter, value.riderPreferences());
        }
        jsonWriter.endObject();
    }

    @Override
    public RiderPreferencesTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RiderPreferencesTaskData.Builder builder = RiderPreferencesTaskData.Companion.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "riderPreferences":
                    // Because of the null check above, the nested adapter here only ever starts on
                    // a non-null token.
                    builder.riderPreferences(riderPreferences_adapter().read(jsonReader));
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
