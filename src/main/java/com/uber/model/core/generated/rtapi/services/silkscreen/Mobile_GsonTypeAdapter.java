/*
 * Converts Mobile to and from JSON for Gson. Both fields are strings, yet each goes through the
 * String adapter fetched from the Gson instance instead of JsonWriter directly, so that Gson's
 * String adapter decides the encoding. read collects keys into a Mobile builder in any order and
 * builds once the object ends.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes Mobile as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Mobile_GsonTypeAdapter extends TypeAdapter<Mobile> {
    private final Gson gson;
    /**
     * Each field adapter is fetched from gson on first non-null use, by write or read, and reused
     * after that; the two are held separately though both come from getAdapter(String.class).
     */
    private volatile TypeAdapter<String> phoneNumber_adapter;
    private volatile TypeAdapter<String> countryCode_adapter;

    public Mobile_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Mobile value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phoneNumber");
        // The null check runs before the adapter lookup, so a missing phone number is written as
        // JSON null without fetching any adapter.
        if (value.phoneNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (phoneNumber_adapter == null) {
                phoneNumber_adapter = gson.getAdapter(String.class);
            }
            phoneNumber_adapter.write(jsonWriter, value.phoneNumber());
        }
        jsonWriter.name("countryCode");
        if (value.countryCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (countryCode_adapter == null) {
                countryCode_adapter = gson.getAdapter(String.class);
            }
            countryCode_adapter.write(jsonWriter, value.countryCode());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Mobile read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Mobile.Builder builder = Mobile.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so that builder field stays null and the
            // String adapter never sees the null token. For
            // {"phoneNumber":null,"countryCode":"US"} only countryCode is set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "phoneNumber":
                    if (phoneNumber_adapter == null) {
                        phoneNumber_adapter = gson.getAdapter(String.class);
                    }
                    builder.phoneNumber(phoneNumber_adapter.read(jsonReader));
                    break;
                case "countryCode":
                    if (countryCode_adapter == null) {
                        countryCode_adapter = gson.getAdapter(String.class);
                    }
                    builder.countryCode(countryCode_adapter.read(jsonReader));
                    break;
                // Any other key is skipped along with its whole value, nested objects and arrays
                // included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
